/*
 * Lists items that each carry a title, author, pictures, a lottery type number and the comments
 * made on them. The nested CommentListBean is its own type, distinct from the top-level
 * CommentListBean in this package. Inside ListBean the name resolves to the nested one, so code
 * elsewhere must import the one it means.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class CommonCommentsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Resolves to the nested CommonCommentsBean.ListBean.CommentListBean, not the
         * package-level CommentListBean, because the member class shadows it.
         */
        private List<CommentListBean> commentList;
        private String createTime;
        private String headPic;
        private int lotteryType;
        private List<PictureItemBean> pictureList;
        /**
         * relatedId is text here, while the top-level CommentListBean keeps its relatedId as an
         * int.
         */
        private String relatedId;
        private String title;
        private String userId;
        private String username;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public List<PictureItemBean> getPictureList() {
            return pictureList;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public static class CommentListBean {
            private String content;
            private String headPic;
            private List<PictureItemBean> pictureList;
            /**
             * Names the user being replied to, alongside the author's own userId and username.
             */
            private String toUserId;
            private String toUsername;
            private String userId;
            private String username;

            public String getContent() {
                return content;
            }

            public String getHeadPic() {
                return headPic;
            }

            public List<PictureItemBean> getPictureList() {
                return pictureList;
            }

            public String getToUserId() {
                return toUserId;
            }

            public String getToUsername() {
                return toUsername;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
