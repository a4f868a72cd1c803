/*
 * Sends every touch to a GestureDetector. A tap calls click; a mostly horizontal fling of at least
 * 50 dp calls next when moving left and last when moving right. With no listener, taps are still
 * taken up and flings fall through to the image view.
 */
package com.tornelia.tk365.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that can be swiped: to the left for the next one, to the right for the last one, and
 * tapped.
 */
public class MyImage extends AppCompatImageView {
    private OnMovePicture onMovePicture;
    private final GestureDetector detector;

    public interface OnMovePicture {
        void last();

        void next();

        void click();
    }

    public MyImage(Context context) {
        this(context, null);
    }

    public MyImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 50 dp converted to pixels: at density 2.75 it is 137.5 px.
        final float minDistance = 50 * context.getResources().getDisplayMetrics().density;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what makes the detector deliver the later tap and
                // fling of this gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onMovePicture != null) {
                    onMovePicture.click();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the detector did not see the down event.
                if (e1 == null || onMovePicture == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // Rejects short swipes and steep ones: dx -200 with dy 250 counts as vertical and
                // is ignored.
                if (Math.abs(dx) < minDistance || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                if (dx < 0) {
                    onMovePicture.next();
                } else {
                    onMovePicture.last();
                }
                return true;
            }
        });
    }

    public void setOnMovePicture(OnMovePicture onMovePicture) {
        this.onMovePicture = onMovePicture;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector does not handle the event, the image view's own handling runs.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
