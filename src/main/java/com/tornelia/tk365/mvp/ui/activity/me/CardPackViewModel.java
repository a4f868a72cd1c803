/*
 * Holds no state or logic; it only gives CardPackActivity's intiViewModel something to create.
 */
package com.tornelia.tk365.mvp.ui.activity.me;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class CardPackViewModel extends AndroidViewModel {

    public CardPackViewModel(Application application) {
        super(application);
    }

}
