/*
 * Wraps a list of game entries, each with an icon, name, code and int type.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class MuHuYuLeBean {
    private List<GameVOListBean> gameVOList;

    public List<GameVOListBean> getGameVOList() {
        return gameVOList;
    }

    public static class GameVOListBean {
        private String icon;
        private String name;
        private String code;
        private int type;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        /**
         * code and type are the only fields in this document's beans that have setters, so a
         * caller can change a row's code and type after it is built, while icon and name stay
         * fixed.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
