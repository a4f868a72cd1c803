/*
 * Loads one raw sound into a single-stream SoundPool at construction and plays it at full volume,
 * without looping, on each play call. After release frees the pool, further play calls do nothing.
 */
package com.tornelia.tk365.app.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays one short sound (a raw resource) on demand.
 */
public class SoundPoolUtil {
    private SoundPool soundPool;
    private final int soundId;

    public SoundPoolUtil(Context context, int rawResId) {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                .build();
        // load works asynchronously, so a play call made before loading finishes may produce no
        // sound.
        soundId = soundPool.load(context, rawResId, 1);
    }

    public void play() {
        if (soundPool != null) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
