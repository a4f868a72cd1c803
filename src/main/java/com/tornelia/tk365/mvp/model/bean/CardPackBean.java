/*
 * Unlike the other beans here, this one is built through its constructor from a title, description
 * and card count. After that the fields are only read, and the count is a String, so it needs
 * parsing before any arithmetic.
 */
package com.tornelia.tk365.mvp.model.bean;

public class CardPackBean {
    private String title;
    private String description;
    private String cardCount;

    public CardPackBean(String title, String description, String cardCount) {
        this.title = title;
        this.description = description;
        this.cardCount = cardCount;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCardCount() {
        return cardCount;
    }
}
