// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager), which no registry here
// serves. Plain: it decodes nothing; it keeps the one player that plays and stops it on release.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;
    private StandardGSYVideoPlayer mPlayer;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Makes player the one that plays; the one before it stops. */
    public void setPlayer(StandardGSYVideoPlayer player) {
        if (mPlayer != null && mPlayer != player) {
            mPlayer.onCompletion();
        }
        mPlayer = player;
    }

    /** Stops whichever player plays. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        StandardGSYVideoPlayer player = manager.mPlayer;
        manager.mPlayer = null;
        if (player != null) {
            player.onCompletion();
        }
    }
}
