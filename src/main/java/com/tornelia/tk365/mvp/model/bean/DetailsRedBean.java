package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class DetailsRedBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String amount;
        private String createTime;
        private String headPic;
        private String username;

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getUsername() {
            return username;
        }
    }
}
