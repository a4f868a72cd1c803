/*
 * Carries one article's details: ids, time, title and text, plus the author's name, picture and
 * VIP level. The comment, concern and thumbUp fields each sit beside a matching count. Every field
 * can only be read through getters and stays 0 or null until filled.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ArticleDetailsBean {
    private int articleId;
    private int clickCount;
    /**
     * This field is separate from commentCount, and nothing in this class keeps the two in step.
     */
    private int comment;
    private int commentCount;
    private int concern;
    private int concernCount;
    private String createTime;
    private String description;
    private String headPic;
    /**
     * thumbUp and thumbUpCount are independent fields. There are no setters, so changing a like
     * state locally cannot update either one here.
     */
    private int thumbUp;
    private int thumbUpCount;
    private String title;
    private int userId;
    private int userVip;
    private String username;

    public int getArticleId() {
        return articleId;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getConcern() {
        return concern;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserVip() {
        return userVip;
    }

    public String getUsername() {
        return username;
    }
}
