/*
 * Shows the filter layout under a title bar whose left button closes the screen, while title and
 * right taps do nothing. The chosen types are kept in a static field, so every instance shares
 * them and they outlive this screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.ListPictureTypeBean;

/**
 * 筛选: the gallery filter. typeListBean keeps the picture types chosen for the filter while the
 * app runs; MainActivity clears it when it closes.
 */
public class ShaiXuanActivity extends AppCompatActivity {
    /**
     * Static, and never assigned in this class, so it stays null until other code sets it.
     */
    public static ListPictureTypeBean typeListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shai_xuan);
        ((TitleBar) findViewById(R.id.mTitleBar)).setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }
        });
    }
}
