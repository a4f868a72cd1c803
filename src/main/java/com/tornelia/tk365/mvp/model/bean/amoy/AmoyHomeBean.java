/*
 * Home summary for the amoy section. It holds the current period as a string, two article counts
 * (all articles and liShiGuanJun articles), the longest consecutive lottery count, and an integer
 * professionalStatus, all read-only.
 */
package com.tornelia.tk365.mvp.model.bean.amoy;

public class AmoyHomeBean {
    private int articleCount;
    private String currentPeriod;
    private int liShiGuanJunArticleCount;
    private int maxLotteryConsecutiveCount;
    private int professionalStatus;

    public int getArticleCount() {
        return articleCount;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public int getLiShiGuanJunArticleCount() {
        return liShiGuanJunArticleCount;
    }

    public int getMaxLotteryConsecutiveCount() {
        return maxLotteryConsecutiveCount;
    }

    public int getProfessionalStatus() {
        return professionalStatus;
    }
}
