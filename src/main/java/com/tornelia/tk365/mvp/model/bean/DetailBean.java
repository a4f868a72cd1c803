/*
 * Detail record for one picture: click, collect, comment and like states with counts, picture
 * paths, the drawn numbers, selectable period and year lists, and a vote result. collect and the
 * nested selected flags are the only fields with setters, so they are what the client changes
 * while the rest stay read-only. Nothing here keeps a single period or year selected, so callers
 * must clear the previous selection themselves.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class DetailBean {
    private int clickCount;
    /**
     * collect and collectCount are separate fields; setCollect changes only the first, so a caller
     * that toggles it and shows the count must update the count too.
     */
    private int collect;
    private int collectCount;
    private int comment;
    private int commentCount;
    private String encryptFilePath;
    private String lotteryPeriod;
    private List<NumberListBean> numberList;
    private String period;
    private List<PeriodListBean> periodList;
    private String pictureId;
    private String pictureName;
    private String pictureTypeId;
    private String pictureUrl;
    /**
     * thumbUp and thumbUpCount are ints here, unlike the String thumbUpCount in FindDetailsBean
     * and FindFragmentBean.
     */
    private int thumbUp;
    private int thumbUpCount;
    private VoteResultBean voteResult;
    private String year;
    private List<YearListBean> yearList;

    public int getClickCount() {
        return clickCount;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getEncryptFilePath() {
        return encryptFilePath;
    }

    public String getLotteryPeriod() {
        return lotteryPeriod;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public String getPeriod() {
        return period;
    }

    public List<PeriodListBean> getPeriodList() {
        return periodList;
    }

    public String getPictureId() {
        return pictureId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getPictureTypeId() {
        return pictureTypeId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public VoteResultBean getVoteResult() {
        return voteResult;
    }

    public String getYear() {
        return year;
    }

    public List<YearListBean> getYearList() {
        return yearList;
    }

    /**
     * One drawn number with its shengXiao and wuXing labels; the number is text and color is a raw
     * int, so the number is kept exactly as received, including any leading zeros.
     */
    public static class NumberListBean {
        private int color;
        private String number;
        private String shengXiao;
        private String wuXing;

        public int getColor() {
            return color;
        }

        public String getNumber() {
            return number;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public String getWuXing() {
            return wuXing;
        }
    }

    /**
     * Entry in the period picker; id identifies the period, and selected marks the chosen entry,
     * starting false.
     */
    public static class PeriodListBean {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Vote tally. voteId is an int here, whereas GuessDetailBean's vote result keeps it as a
     * String, so the two types can't share id handling.
     */
    public static class VoteResultBean {
        private int voteId;
        private List<ListBean> list;

        public int getVoteId() {
            return voteId;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One vote option with its count; the client sets selected to mark the chosen option.
         */
        public static class ListBean {
            private int animalId;
            private String animalName;
            private int voteCount;
            private boolean selected;

            public int getAnimalId() {
                return animalId;
            }

            public String getAnimalName() {
                return animalName;
            }

            public int getVoteCount() {
                return voteCount;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    /**
     * Year picker entry built the same way as PeriodListBean: an id, a display name and a
     * client-set selected flag.
     */
    public static class YearListBean {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
