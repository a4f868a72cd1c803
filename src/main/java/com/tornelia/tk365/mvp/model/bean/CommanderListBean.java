/*
 * Ranked list of users, each row giving a username, a level name and an integer score; the order
 * is whatever the list was filled with, since nothing here sorts it.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class CommanderListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String levelName;
        private int score;
        private String username;

        public String getLevelName() {
            return levelName;
        }

        public int getScore() {
            return score;
        }

        public String getUsername() {
            return username;
        }
    }
}
