/*
 * Read-only record of a chat recommendation: a name, display text, a time, a type number, a link
 * and an optional nested order summary. No field has a setter or is assigned here, so every value
 * comes from reflective filling and otherwise stays null or 0.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ChatReCommendBean {
    private String name;
    private String recommend;
    /**
     * Nested order summary; it is null when the source carries none, so check it before reading
     * its fields.
     */
    private ShareOrderVOBean shareOrderVO;
    private String time;
    private int typeId;
    private String url;

    public String getName() {
        return name;
    }

    public String getRecommend() {
        return recommend;
    }

    public ShareOrderVOBean getShareOrderVO() {
        return shareOrderVO;
    }

    public String getTime() {
        return time;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Order details shared in chat; amount and issue are kept as text, while playType is a number
     * with its name stored alongside.
     */
    public static class ShareOrderVOBean {
        private String betAmount;
        private String buyCodeCase;
        private String issue;
        private String lotteryName;
        private String orderId;
        private int playType;
        private String playTypeName;

        public String getBetAmount() {
            return betAmount;
        }

        public String getBuyCodeCase() {
            return buyCodeCase;
        }

        public String getIssue() {
            return issue;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPlayType() {
            return playType;
        }

        public String getPlayTypeName() {
            return playTypeName;
        }
    }
}
