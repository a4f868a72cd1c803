/*
 * Configures ArticleActivity to list type 4 articles under the title 资料大全.
 */
package com.tornelia.tk365.mvp.ui.activity;

/**
 * 资料大全: the 资料 articles (type 4).
 */
public class OfResourcesActivity extends ArticleActivity {

    @Override
    protected int defaultType() {
        return 4;
    }

    @Override
    protected String title() {
        return "资料大全";
    }
}
