// Stand-in for JiaoZiVideoPlayer 7.0.x (cn.jzvd.Jzvd); no served version has resetAllVideos(). Plain:
// it decodes nothing. It keeps the url, the play state and the one player that plays; a start
// button starts and pauses it.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Jzvd extends FrameLayout {

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;

    /** Whether a player resumes a url where it left off; nothing plays here, so there is no position. */
    public static boolean SAVE_PROGRESS = true;
    public static Jzvd CURRENT_JZVD;

    public int state = STATE_IDLE;
    public String url;
    public String title;
    public ImageView startButton;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        startButton = new ImageView(context);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (state == STATE_PLAYING) {
                state = STATE_PAUSE;
                onStateChanged();
            } else if (state == STATE_PAUSE) {
                state = STATE_PLAYING;
                onStateChanged();
            } else {
                startVideo();
            }
        });
        onStateChanged();
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        state = STATE_NORMAL;
        onStateChanged();
    }

    /** Starts the set url; the player that played before goes back to normal. */
    public void startVideo() {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = this;
        state = STATE_PLAYING;
        onStateChanged();
    }

    public void reset() {
        if (state != STATE_IDLE) {
            state = STATE_NORMAL;
        }
        onStateChanged();
    }

    /** Puts the player that plays back to normal. */
    public static void resetAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    protected void onStateChanged() {
        startButton.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
