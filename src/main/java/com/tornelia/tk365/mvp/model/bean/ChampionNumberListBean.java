/*
 * Pairs an int number with a title. Both can only be read and default to 0 and null.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ChampionNumberListBean {
    private int number;
    private String title;

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
