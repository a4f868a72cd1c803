// Stand-in for MVPArms (com.jess.arms): the contract BaseActivity's subclasses fill in.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    boolean useFragment();
}
