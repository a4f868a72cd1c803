/*
 * Summary for the activity page. The available balance is kept as a string and is not parsed here.
 * It also carries counts of completed and current activities, a level name and icon, and an
 * integer score.
 */
package com.tornelia.tk365.mvp.model.bean.activity;

public class ActivityIndexBean {
    private String availableBalance;
    private int completedActivityCount;
    private int currentActivityCount;
    private String levelIcon;
    private String levelName;
    private int score;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public int getCompletedActivityCount() {
        return completedActivityCount;
    }

    public int getCurrentActivityCount() {
        return currentActivityCount;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getScore() {
        return score;
    }
}
