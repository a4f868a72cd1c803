/*
 * Draws random picks from a pool and maps a two-digit ball number to its colour background through
 * two fixed lists. Any number in neither list counts as green.
 */
package com.tornelia.tk365.app.utils;

import com.tornelia.tk365.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the lottery tools: random draws and ball colours.
 */
public final class ToolsUtils {
    /** Red, blue and green balls of the 49 numbers. */
    private static final List<String> RED = Arrays.asList("01", "02", "07", "08", "12", "13", "18", "19", "23", "24", "29", "30", "34", "35", "40", "45", "46");
    private static final List<String> BLUE = Arrays.asList("03", "04", "09", "10", "14", "15", "20", "25", "26", "31", "36", "37", "41", "42", "47", "48");

    private ToolsUtils() {
    }

    /** count different values picked at random from pool. */
    public static Integer[] getRandomArray(int count, Integer[] pool) {
        // The pool is copied before shuffling, so the caller's array keeps its order. A count
        // above the pool size returns the whole shuffled pool; for example, count 10 from 6 values
        // gives 6.
        List<Integer> list = new ArrayList<>(Arrays.asList(pool));
        Collections.shuffle(list);
        return list.subList(0, Math.min(count, list.size())).toArray(new Integer[0]);
    }

    /** The ball background of a two-digit number: bg1 red, bg2 blue, bg3 green. */
    public static int getBigBarBgId(String number) {
        // Lookup is by exact string, so "1" without a leading zero matches neither list and gets
        // bg3; Utils.openText adds that zero.
        if (RED.contains(number)) {
            return R.mipmap.bg1;
        } else if (BLUE.contains(number)) {
            return R.mipmap.bg2;
        }
        return R.mipmap.bg3;
    }
}
