/*
 * Summary of one red packet: sender, total, a count, the current user's share, and a list of
 * individual claims, each with amount, time, avatar and name.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class DetailsRedBean {
    private String username;
    private String amount;
    private int count;
    private String myAmount;
    private List<ListBean> list;

    /** 发红包的人 */
    public String getUsername() {
        return username;
    }

    /** 总金额 (红包记录: 合计) */
    public String getAmount() {
        return amount;
    }

    /**
     * count has no derivation here and is stored apart from list, so it need not equal
     * list.size().
     */
    public int getCount() {
        return count;
    }

    /** 当前用户领到的金额, null: 没有领到 */
    public String getMyAmount() {
        return myAmount;
    }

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
