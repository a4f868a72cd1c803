// Stand-in for AndroidRichEditor (com.chinalwb.are.Util), which no registry here serves.
package com.chinalwb.are;

import android.util.Log;

public class Util {

    public static void log(String s) {
        Log.d("ARE", s);
    }
}
