/*
 * One comment with its author, text, pictures, like state and counts, and a list of replies, plus
 * three fields the client sets itself. pageNum, addComment and loadFinish are the only fields with
 * setters, so they hold paging and loading state for the comment while the rest stay as received.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class CommentListBean {
    private String content;
    private String createTime;
    private String headPic;
    private int id;
    private String nickname;
    /**
     * The page number the client records for this comment's paging; it is 0 until set.
     */
    private int pageNum;
    private List<PictureItemBean> pictureList;
    private int relatedId;
    private int secondLevelCount;
    /**
     * Reply list typed as SubCommentListBean, which is not nested here; it is null when no reply
     * data was filled.
     */
    private List<SubCommentListBean> subCommentList;
    private int thumbUp;
    private int thumbUpCount;
    private String userId;
    private int userVip;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean addComment;
    private boolean loadFinish;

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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<PictureItemBean> getPictureList() {
        return pictureList;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public int getSecondLevelCount() {
        return secondLevelCount;
    }

    public List<SubCommentListBean> getSubCommentList() {
        return subCommentList;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserVip() {
        return userVip;
    }

    public boolean isAddComment() {
        return addComment;
    }

    public void setAddComment(boolean addComment) {
        this.addComment = addComment;
    }

    public boolean isLoadFinish() {
        return loadFinish;
    }

    public void setLoadFinish(boolean loadFinish) {
        this.loadFinish = loadFinish;
    }
}
