/*
 * Describes an article by type id, type name, description and title. The int id reads 0 and the
 * Strings read null until the fields are filled.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ArticleBean {
    private int articleTypeId;
    private String articleTypeName;
    private String description;
    private String title;

    public int getArticleTypeId() {
        return articleTypeId;
    }

    public String getArticleTypeName() {
        return articleTypeName;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
