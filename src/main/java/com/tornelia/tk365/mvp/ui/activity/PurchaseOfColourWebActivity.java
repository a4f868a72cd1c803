/*
 * Reuses WebViewActivityActivity's page handling, changing only the default title.
 */
package com.tornelia.tk365.mvp.ui.activity;

/**
 * 购彩大厅: the game page of the "url" extra.
 */
public class PurchaseOfColourWebActivity extends WebViewActivityActivity {

    @Override
    protected String defaultTitle() {
        return "购彩大厅";
    }
}
