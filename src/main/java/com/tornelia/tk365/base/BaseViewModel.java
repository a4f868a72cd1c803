/*
 * Adds nothing to AndroidViewModel: subclasses reach the Application through getApplication() and
 * need a constructor taking only the Application for the factory to build them.
 */
package com.tornelia.tk365.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the MVVM screens' view models: an AndroidViewModel, so each one gets the Application
 * for toasts and is built by ViewModelProvider.AndroidViewModelFactory.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
