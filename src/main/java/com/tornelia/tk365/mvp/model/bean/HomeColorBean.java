/*
 * A list of entries, each holding an int color, a year, a URL and isJump.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class HomeColorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int color;
        /**
         * isJump is an int flag, not a boolean, so callers compare it to a number; it is 0 when
         * absent.
         */
        private int isJump;
        private String url;
        private int year;

        public int getColor() {
            return color;
        }

        public int getIsJump() {
            return isJump;
        }

        public String getUrl() {
            return url;
        }

        public int getYear() {
            return year;
        }
    }
}
