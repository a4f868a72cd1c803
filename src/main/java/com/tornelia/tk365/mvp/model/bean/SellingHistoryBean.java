/*
 * One sale row: the amount and time as strings, a title and type name, and int fields for lottery
 * type, article id and result.
 */
package com.tornelia.tk365.mvp.model.bean;

public class SellingHistoryBean {
    private String amount;
    private String createTime;
    private int lotteryType;
    private int marketArticleId;
    /**
     * result is a plain int with no mapping here and reads 0 when unset.
     */
    private int result;
    private String title;
    private String typeName;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getMarketArticleId() {
        return marketArticleId;
    }

    public int getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }
}
