/*
 * Tests of two tool-chest screens. The love code is reached from the chest, filled in through the
 * birthday picker's NumberPicker wheels, and then expected to come back on a same-day relaunch
 * from values kept in SPUtils. The spin runs on the main looper's fake clock, which the test
 * advances. Every result row is read through numbersOf, which also asserts that each number lies
 * in 1-49 and that no number repeats. pickDate finds the wheels depth-first and confirms the
 * dialog by clicking its 完成 text.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.ui.activity.LoveCodeActivity;
import com.tornelia.tk365.mvp.ui.activity.LuckLotteryActivity;
import com.tornelia.tk365.mvp.ui.activity.NativeToolChestsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The love code and the lucky spin of the tool chest. */
public class ToolsTest extends AppTest {

    @Test
    public void loveCodeMatchesTwoBirthdaysAndIsRestoredTheSameDay() {
        NativeToolChestsActivity chest = launch(NativeToolChestsActivity.class);
        chest.findViewById(R.id.tvLoveCode).performClick();
        LoveCodeActivity loveCode = launchStarted(LoveCodeActivity.class);
        // A month of 5 must appear zero-padded, as the assertion below shows with "1990-05-12".
        pickDate(loveCode, R.id.user_birthday, 1990, 5, 12);
        pickDate(loveCode, R.id.object_birthday, 1992, 8, 20);
        assertEquals("1990-05-12", ((TextView) loveCode.findViewById(R.id.user_birthday)).getText().toString());
        loveCode.findViewById(R.id.matching).performClick();
        LinearLayout result = loveCode.findViewById(R.id.ll);
        waitFor("the love code", () -> result.getVisibility() == View.VISIBLE);
        List<String> numbers = numbersOf(result);
        // The row holds seven numbers, and the view at index 6 is an image rather than a number,
        // so numbersOf counts text children only.
        assertEquals(7, numbers.size());
        assertTrue(result.getChildAt(6) instanceof ImageView);
        // After a match, the matching button stays disabled, and it is still disabled on the
        // relaunch below.
        assertFalse(loveCode.findViewById(R.id.matching).isEnabled());
        loveCode.finish();

        // The relaunch shows the restored code in match_result, not in ll, and must list the same
        // numbers in the same order.
        LoveCodeActivity again = launch(LoveCodeActivity.class);
        LinearLayout restored = again.findViewById(R.id.match_result);
        assertEquals(numbers, numbersOf(restored));
        assertTrue(restored.getChildAt(6) instanceof ImageView);
        assertEquals("1992-08-20", ((TextView) again.findViewById(R.id.object_birthday)).getText().toString());
        assertFalse(again.findViewById(R.id.matching).isEnabled());
    }

    @Test
    public void loveCodeOfSixNumbersStoredTodayIsRestored() {
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_TIME, System.currentTimeMillis());
        // The stored form is dash-separated without padding. The screen is expected to show each
        // number as two digits, for example 3 as "03".
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_NUMBER, "3-17-22-30-41-48");
        LoveCodeActivity loveCode = launch(LoveCodeActivity.class);
        assertEquals(List.of("03", "17", "22", "30", "41", "48"), numbersOf(loveCode.findViewById(R.id.match_result)));
    }

    @Test
    public void spinFillsSevenDistinctNumbers() {
        NativeToolChestsActivity chest = launch(NativeToolChestsActivity.class);
        chest.findViewById(R.id.tvLuckLottery).performClick();
        LuckLotteryActivity spin = launchStarted(LuckLotteryActivity.class);
        spin.findViewById(R.id.start_text).performClick();
        // Advances the main looper's clock by nine seconds so the spin's delayed steps run to the
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        LinearLayout result = spin.findViewById(R.id.result_layout);
        // The row has eight children, and exactly seven of them hold numbers.
        assertEquals(8, result.getChildCount());
        assertEquals(7, numbersOf(result).size());
        spin.findViewById(R.id.start_text).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // After a second spin the row still has seven numbers, so its results replace the first
        // set rather than being appended.
        assertEquals(7, numbersOf(result).size());
    }

    /** The numbers of a result row: distinct, each in 1-49. */
    private static List<String> numbersOf(ViewGroup row) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            // Skips images and empty texts. A non-numeric text makes parseInt throw and fails the
            // test.
            if (child instanceof TextView && ((TextView) child).length() > 0) {
                String text = ((TextView) child).getText().toString();
                int n = Integer.parseInt(text);
                assertTrue(text, n >= 1 && n <= 49);
                // The text is kept as displayed, padding included, so tests compare the displayed
                // strings.
                out.add(text);
            }
        }
        // Equal sizes between the list and the set mean no number repeats.
        assertEquals(out.size(), new HashSet<>(out).size());
        return out;
    }

    /** Opens the birthday picker, turns its year, month and day wheels and confirms. */
    private static void pickDate(android.app.Activity activity, int id, int year, int month, int day) {
        activity.findViewById(id).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels come back in depth-first order, and the code assumes that order is year, month,
        // day.
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        // NumberPicker.setValue does not notify the picker's change listener, so the values count
        // once 完成 is clicked.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        clickText(dialog.getWindow().getDecorView(), "完成");
        idle();
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            // Hidden wheels are skipped so that indexes 0 to 2 refer to the visible ones.
            if (view.getVisibility() == View.VISIBLE) {
                out.add((NumberPicker) view);
            }
            // The search does not descend into a picker, so the picker's own inner views are never
            // collected.
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static boolean clickText(View view, String text) {
        // contentEquals compares against any CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // performClick returns false when no listener ran. The parent loop then keeps
            // searching for a later view with the same text.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
