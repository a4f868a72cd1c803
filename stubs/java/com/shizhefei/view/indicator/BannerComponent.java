// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.BannerComponent), which no registry
// here serves: an IndicatorViewPager whose pages advance by themselves, wrapping at the end.
package com.shizhefei.view.indicator;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

public class BannerComponent extends IndicatorViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autoPlayTime = 3000;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                // From the last page this jumps back to item 0 (count 3: page 2 goes to 0); the
                // library's banner loops its adapter so paging keeps moving forward.
                setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, autoPlayTime);
        }
    };

    public BannerComponent(FixedIndicatorView indicatorView, ViewPager viewPager, boolean indicatorClickable) {
        super(indicatorView, viewPager, indicatorClickable);
    }

    public void setAutoPlayTime(long time) {
        autoPlayTime = time;
        if (playing) {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        playing = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, autoPlayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(next);
    }
}
