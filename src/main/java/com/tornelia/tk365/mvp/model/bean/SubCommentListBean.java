/*
 * Describes one reply to a comment: its own id, the parent commentId, a relatedId, the author and
 * target user fields, content, time, attached pictures and thumbs-up data.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class SubCommentListBean {
    private int commentId;
    private String content;
    private String createTime;
    private String headPic;
    private int id;
    private String nickname;
    /**
     * Attached pictures reuse PictureItemBean, which holds one image link per item.
     */
    private List<PictureItemBean> pictureList;
    private int relatedId;
    /**
     * thumbUp and thumbUpCount are separate ints, so setting one here does not change the other;
     * both read 0 when unset.
     */
    private int thumbUp;
    private int thumbUpCount;
    private String toNickname;
    /**
     * User ids are strings while vip levels are ints, for both the author and the target user.
     */
    private String toUserId;
    private int toUserVip;
    private String userId;
    private int userVip;

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public List<PictureItemBean> getPictureList() {
        return pictureList;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public String getToNickname() {
        return toNickname;
    }

    public String getToUserId() {
        return toUserId;
    }

    public int getToUserVip() {
        return toUserVip;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserVip() {
        return userVip;
    }
}
