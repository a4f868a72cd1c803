/*
 * Loads an article's content for a publish screen and commits it, each through the inherited call
 * helper with true as its flag.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.mvp.contract.JlPublishContract;

import java.util.Map;

import javax.inject.Inject;

/**
 * 发布(公式贴): the template to copy, an article to edit, and publishing.
 */
public class JlPublishPresenter extends ApiPresenter<JlPublishContract.Model, JlPublishContract.View> {

    @Inject
    public JlPublishPresenter(JlPublishContract.Model model, JlPublishContract.View rootView) {
        super(model, rootView);
    }

    /** The template (no articleId). */
    public void getArticleConent(Map<String, Object> map) {
        call(mModel.getObserableArticleConent(map), true, r -> mRootView.getSuccess(r.getData()));
    }

    /** The article being edited (articleId). */
    public void getArticleConent2(Map<String, Object> map) {
        // This is the same model request as getArticleConent; only the view callback differs, so
        // the caller's map decides which content comes back.
        call(mModel.getObserableArticleConent(map), true, r -> mRootView.getSuccess2(r.getData()));
    }

    /**
     * Only success is reported; the answer's data is not passed on.
     */
    public void Jlcommit(Map<String, Object> map) {
        call(mModel.getObserableJlcommit(map), true, r -> mRootView.commitSuccess());
    }
}
