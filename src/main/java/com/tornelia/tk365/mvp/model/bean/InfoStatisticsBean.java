/*
 * Groups fourteen lists of the same entry type, one for each pairing of a normal or special scope
 * with a hot or cold category, plus a period count. Every list uses StatBean, so one piece of
 * display code can render any of them from name, count and color. Fields are read through getters
 * only, and an unset list is null rather than empty.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class InfoStatisticsBean {
    private int periodCount;
    /**
     * Only this first list's name ends in List; its siblings do not, and each getter name mirrors
     * its field name.
     */
    private List<StatBean> normalHotNumberList;
    private List<StatBean> normalColdNumber;
    private List<StatBean> normalHotAnimal;
    private List<StatBean> normalColdAnimal;
    private List<StatBean> normalHotColor;
    private List<StatBean> normalColdColor;
    private List<StatBean> specialHotNumber;
    private List<StatBean> specialColdNumber;
    private List<StatBean> specialHotAnimal;
    private List<StatBean> specialColdAnimal;
    private List<StatBean> specialHotColor;
    private List<StatBean> specialColdColor;
    private List<StatBean> specialHotTail;
    private List<StatBean> specialColdTail;

    public int getPeriodCount() {
        return periodCount;
    }

    public List<StatBean> getNormalHotNumberList() {
        return normalHotNumberList;
    }

    public List<StatBean> getNormalColdNumber() {
        return normalColdNumber;
    }

    public List<StatBean> getNormalHotAnimal() {
        return normalHotAnimal;
    }

    public List<StatBean> getNormalColdAnimal() {
        return normalColdAnimal;
    }

    public List<StatBean> getNormalHotColor() {
        return normalHotColor;
    }

    public List<StatBean> getNormalColdColor() {
        return normalColdColor;
    }

    public List<StatBean> getSpecialHotNumber() {
        return specialHotNumber;
    }

    public List<StatBean> getSpecialColdNumber() {
        return specialColdNumber;
    }

    public List<StatBean> getSpecialHotAnimal() {
        return specialHotAnimal;
    }

    public List<StatBean> getSpecialColdAnimal() {
        return specialColdAnimal;
    }

    public List<StatBean> getSpecialHotColor() {
        return specialHotColor;
    }

    public List<StatBean> getSpecialColdColor() {
        return specialColdColor;
    }

    public List<StatBean> getSpecialHotTail() {
        return specialHotTail;
    }

    public List<StatBean> getSpecialColdTail() {
        return specialColdTail;
    }

    /**
     * One ranked entry. An unset count reads as 0, and color is a plain int with no mapping in
     * this class.
     */
    public static class StatBean {
        private String name;
        private int count;
        private int color;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public int getColor() {
            return color;
        }
    }
}
