/*
 * Lists type 4 articles by default, titled with the inherited username plus 的资料, e.g. abc becomes
 * abc的资料.
 */
package com.tornelia.tk365.mvp.ui.activity;

/**
 * One author's 资料 (extras "username", "authorId", "type").
 */
public class OfResourcesListActivity extends ArticleActivity {

    @Override
    protected int defaultType() {
        return 4;
    }

    @Override
    protected String title() {
        return username + "的资料";
    }
}
