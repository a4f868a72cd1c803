/*
 * Gathers a user's profile data in one object: identity and contact fields, balances and amounts,
 * counters for social and invite activity, platform account details, level fields and one nested
 * advert. Money values such as the balances, the exchange ratio and the minimum amount are
 * strings, while the counts are ints, so a caller must parse a money value before doing arithmetic
 * on it. Fields are read only; unset ints read 0, flags read false and strings read null.
 */
package com.tornelia.tk365.mvp.model.bean;

public class MineBean {
    private int activityCount;
    private AdvertBean advert;
    private int agent;
    private String availableAmount;
    /**
     * changeNicknameCount is a String, unlike the int counters around it.
     */
    private String changeNicknameCount;
    private int collectCount;
    private int concernCount;
    private int dayInviteCount;
    private int deBindingAccountCount;
    private String depositBalance;
    private String exchangeMinAmount;
    private String exchangeRatio;
    private int fansCount;
    private String headPic;
    private String inviteCode;
    private String mobile;
    private String moneyBalance;
    /**
     * The day and month invite counts repeat the three fields of MyInviteStatBean, so both classes
     * carry the same numbers.
     */
    private int monthAvailableInviteCount;
    private int monthInviteCount;
    private String nickname;
    private int noticeCount;
    /**
     * All platform fields, including the account number and the id, are strings.
     */
    private String platformAccountNo;
    private String platformId;
    private String platformName;
    private String platformUrl;
    private int userId;
    /**
     * userLevel, vip and agent are ints with no mapping in this class.
     */
    private int userLevel;
    private int vip;
    private String wechatNickname;
    /**
     * Unlike LoginBean, these flag fields drop the is prefix, while their getters keep it.
     */
    private boolean bandCard;
    private boolean bandCg;
    private boolean setPassword;

    public int getActivityCount() {
        return activityCount;
    }

    public AdvertBean getAdvert() {
        return advert;
    }

    public int getAgent() {
        return agent;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getChangeNicknameCount() {
        return changeNicknameCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public int getDayInviteCount() {
        return dayInviteCount;
    }

    public int getDeBindingAccountCount() {
        return deBindingAccountCount;
    }

    public String getDepositBalance() {
        return depositBalance;
    }

    public String getExchangeMinAmount() {
        return exchangeMinAmount;
    }

    public String getExchangeRatio() {
        return exchangeRatio;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoneyBalance() {
        return moneyBalance;
    }

    public int getMonthAvailableInviteCount() {
        return monthAvailableInviteCount;
    }

    public int getMonthInviteCount() {
        return monthInviteCount;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public String getPlatformAccountNo() {
        return platformAccountNo;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getVip() {
        return vip;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public boolean isBandCard() {
        return bandCard;
    }

    public boolean isBandCg() {
        return bandCg;
    }

    public boolean isSetPassword() {
        return setPassword;
    }

    /**
     * The advert carries an image path, a link and an int height; an unset height reads 0.
     */
    public static class AdvertBean {
        private int height;
        private String imgPath;
        private String url;

        public int getHeight() {
            return height;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getUrl() {
            return url;
        }
    }
}
