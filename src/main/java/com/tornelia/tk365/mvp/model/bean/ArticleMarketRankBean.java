/*
 * Describes one ranking entry: a nickname and image, win, loss and total counts, the longest
 * streak and a win rate. The rate is stored as a String and is not computed from the counts in
 * this class.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ArticleMarketRankBean {
    private String imageUrl;
    private int loseCount;
    private int maxLotteryConsecutiveCount;
    private String nickname;
    private int totalCount;
    private int type;
    private int winCount;
    private String winRate;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public int getMaxLotteryConsecutiveCount() {
        return maxLotteryConsecutiveCount;
    }

    public String getNickname() {
        return nickname;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getType() {
        return type;
    }

    public int getWinCount() {
        return winCount;
    }

    public String getWinRate() {
        return winRate;
    }
}
