/*
 * Wraps one image string that is set through the only constructor and never changed afterwards.
 */
package com.tornelia.tk365.mvp.model.bean;

public class NewReviewBean {
    private String newReviewImg;

    public NewReviewBean(String newReviewImg) {
        this.newReviewImg = newReviewImg;
    }

    public String getNewReviewImg() {
        return newReviewImg;
    }
}
