/*
 * Models chat messages as a list of ListBean rows. Each row names its room, sender and receiver,
 * and carries text content, an itemType and a status. A row may also hold nested payloads: a
 * picture path, a received red envelope id, a sent red envelope, or a shared order. Unlike most
 * beans here, a row's status and sent envelope can be changed in place.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class ChatMessageListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Nested payload fields stay null unless they were filled, so callers must null-check
     * whichever one they read.
     */
    public static class ListBean {
        private int chatRoomId;
        private String chatType;
        private String content;
        private String headPic;
        /**
         * An int kind code kept alongside the String chatType, and nothing in this class
         * reconciles the two.
         */
        private int itemType;
        private PictureBean picture;
        private ReceiveRedEnvelopeBean receiveRedEnvelope;
        private int recordId;
        private SendRedEnvelopeBean sendRedEnvelope;
        private ShareOrderVOBean shareOrderVO;
        /**
         * Apart from sendRedEnvelope, this is the only top-level field with a setter, so a row's
         * status can be changed after loading.
         */
        private int status;
        private int toUserId;
        private int userId;
        private String username;

        public int getChatRoomId() {
            return chatRoomId;
        }

        public String getChatType() {
            return chatType;
        }

        public String getContent() {
            return content;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getItemType() {
            return itemType;
        }

        public PictureBean getPicture() {
            return picture;
        }

        public ReceiveRedEnvelopeBean getReceiveRedEnvelope() {
            return receiveRedEnvelope;
        }

        public int getRecordId() {
            return recordId;
        }

        public SendRedEnvelopeBean getSendRedEnvelope() {
            return sendRedEnvelope;
        }

        /**
         * Replaces the whole envelope object, so code still holding the old reference keeps seeing
         * the old values.
         */
        public void setSendRedEnvelope(SendRedEnvelopeBean sendRedEnvelope) {
            this.sendRedEnvelope = sendRedEnvelope;
        }

        public ShareOrderVOBean getShareOrderVO() {
            return shareOrderVO;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes the shared row object itself, so any list holding that row sees the new status
         * without being rebuilt.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getToUserId() {
            return toUserId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        /**
         * An image attachment, of which only a file path is kept.
         */
        public static class PictureBean {
            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        /**
         * Holds only the id of a received envelope.
         */
        public static class ReceiveRedEnvelopeBean {
            private int redEnvelopeId;

            public int getRedEnvelopeId() {
                return redEnvelopeId;
            }
        }

        /**
         * A sent envelope's state. operationType and received have setters, so both can be changed
         * after loading, while redEnvelopeId cannot.
         */
        public static class SendRedEnvelopeBean {
            private int operationType;
            private int redEnvelopeId;
            private int received;

            public int getOperationType() {
                return operationType;
            }

            public void setOperationType(int operationType) {
                this.operationType = operationType;
            }

            public int getRedEnvelopeId() {
                return redEnvelopeId;
            }

            public int getReceived() {
                return received;
            }

            /**
             * Stores the value as given, with no range check.
             */
            public void setReceived(int received) {
                this.received = received;
            }
        }

        /**
         * A shared order. Every field has a setter, so an instance can be filled in field by field
         * after it is constructed.
         */
        public static class ShareOrderVOBean {
            private String betAmount;
            private String buyCodeCase;
            private String issue;
            private String lotteryName;
            /**
             * Kept as a String, so leading zeros and ids beyond int range are preserved.
             */
            private String orderId;
            /**
             * This int code sits beside playTypeName, and the setters do not keep the two
             * consistent.
             */
            private int playType;
            private String playTypeName;

            public String getBetAmount() {
                return betAmount;
            }

            public void setBetAmount(String betAmount) {
                this.betAmount = betAmount;
            }

            public String getBuyCodeCase() {
                return buyCodeCase;
            }

            public void setBuyCodeCase(String buyCodeCase) {
                this.buyCodeCase = buyCodeCase;
            }

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getLotteryName() {
                return lotteryName;
            }

            public void setLotteryName(String lotteryName) {
                this.lotteryName = lotteryName;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public String getPlayTypeName() {
                return playTypeName;
            }

            public void setPlayTypeName(String playTypeName) {
                this.playTypeName = playTypeName;
            }
        }
    }
}
