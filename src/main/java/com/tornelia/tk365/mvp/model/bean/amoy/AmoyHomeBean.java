package com.tornelia.tk365.mvp.model.bean.amoy;

public class AmoyHomeBean {
    private String articleCount;
    private String currentPeriod;
    private String liShiGuanJunArticleCount;
    private String maxLotteryConsecutiveCount;
    private int professionalStatus;

    public String getArticleCount() {
        return articleCount;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public String getLiShiGuanJunArticleCount() {
        return liShiGuanJunArticleCount;
    }

    public String getMaxLotteryConsecutiveCount() {
        return maxLotteryConsecutiveCount;
    }

    public int getProfessionalStatus() {
        return professionalStatus;
    }
}
