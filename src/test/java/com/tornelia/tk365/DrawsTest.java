/*
 * Draw tests that launch the Home, lottery video, statistics and draw-history screens and compare
 * what they show against the draws DrawRoutes keeps in the backend. New draws are added through
 * DrawRoutes.addDraw, which is expected to push them over the lottery socket. Each push test
 * therefore waits for the app's socket connection to appear in backend.lottery() before adding a
 * draw. The statistics test sets the static AppConstants.lotteryType, and the @After method puts
 * it back for later tests.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.tornelia.tk365.stub.server.DrawRoutes;
import com.jess.arms.base.AdapterViewPager;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws: the live push to Home, the draw pages of each lottery, the statistics, the history's advert. Draws are
 * added to 新澳门六合彩 (type 5) only, so the other tests' latest draws stay those of the seed.
 */
public class DrawsTest extends AppTest {

    @After
    public void restoreLotteryType() {
        // The static field outlives the test in the same process, so the type set by the
        // statistics test is reset to 2 here.
        AppConstants.lotteryType = 2;
    }

    @Test
    public void aDrawAddedOnTheServerReachesHomesBalls() {
        // The lottery type preference makes Home show type 5, the only type that tests add draws
        // to.
        SPUtils.getInstance().put("LOTTERYTYPE", 5);
        MainActivity main = launch(MainActivity.class);
        TextView period = main.findViewById(R.id.period);
        String latest = DrawRoutes.draws(backend, 5).get(0).period;
        waitFor("the latest draw", () -> latest.equals(period.getText().toString()));
        // A draw added before the app's socket has connected would never be pushed.
        waitFor("the lottery socket", () -> !backend.lottery().getConnections().isEmpty());

        DrawRoutes.Draw draw = DrawRoutes.addDraw(backend, 5, Arrays.asList(1, 12, 23, 34, 45, 46, 7));
        waitFor("the pushed draw", () -> draw.period.equals(period.getText().toString()));
        // Balls show two digits: 1 becomes "01" and 7 becomes "07", while 46 stays "46". tv6 and
        // tv7 hold the sixth and seventh numbers.
        assertEquals("01", ((TextView) main.findViewById(R.id.tv1)).getText().toString());
        assertEquals("46", ((TextView) main.findViewById(R.id.tv6)).getText().toString());
        assertEquals("07", ((TextView) main.findViewById(R.id.tv7)).getText().toString());
    }

    @Test
    public void lotteryVideoShowsTheLatestDrawOfEachTypeAndItsPush() {
        launch(MainActivity.class);
        waitFor("the lottery socket", () -> !backend.lottery().getConnections().isEmpty());
        LotteryVideoActivity activity = launch(LotteryVideoActivity.class);
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        AdapterViewPager adapter = (AdapterViewPager) pager.getAdapter();
        // The pager's pages in order: page i shows lottery type types[i], so type 5 is the last
        // page, at index 3.
        int[] types = {2, 1, 3, 5};
        for (int i = 0; i < types.length; i++) {
            pager.setCurrentItem(i);
            // The page's view exists once setCurrentItem has run; its fields are then filled by
            // the draw request.
            View page = adapter.getItem(i).getView();
            DrawRoutes.Draw latest = DrawRoutes.draws(backend, types[i]).get(0);
            TextView period = page.findViewById(R.id.period);
            waitFor("the draw of type " + types[i], () -> latest.period.equals(period.getText().toString()));
            assertEquals(two(latest.numbers.get(0)), ((TextView) page.findViewById(R.id.tv1)).getText().toString());
            if (types[i] == 2 || types[i] == 5) {
                // 澳门 and 新澳门 (LotteryVideoZBXGFragment) show their draw replays
                RecyclerView replays = page.findViewById(R.id.lotteryViedeoRecycler);
                waitFor("the replays of type " + types[i], () -> replays.getAdapter().getItemCount() > 0);
                assertTrue(replays.isShown() && texts(page).contains("更多开奖回放"));
            }
        }

        // a draw pushed while this screen is on top goes to the page of its type (the current one)
        Fragment macau = adapter.getItem(3);
        DrawRoutes.Draw draw = DrawRoutes.addDraw(backend, 5, Arrays.asList(9, 18, 27, 36, 45, 4, 13));
        TextView period = macau.getView().findViewById(R.id.period);
        waitFor("the pushed draw", () -> draw.period.equals(period.getText().toString()));
        assertEquals("09", ((TextView) macau.getView().findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void statisticsCountTheStoredDrawsOfEachYear() {
        // The statistics screen reads the static lottery type, so type 3 is chosen before launch.
        AppConstants.lotteryType = 3;
        List<DrawRoutes.Draw> draws = DrawRoutes.draws(backend, 3);
        String year = draws.get(0).lotteryTime.substring(0, 4);
        Map<String, Integer> specials = new HashMap<>();
        // Expected counts for the latest draw's year. The screen's hot-number row is then checked
        // against this map and its maximum.
        int max = specials(draws, year, specials);

        NativeStatisticalInformationActivity activity = launch(NativeStatisticalInformationActivity.class);
        LinearLayout hot = activity.findViewById(R.id.specialHotNumber);
        waitFor("the statistics", () -> hot.getChildCount() > 1);
        List<String> cells = texts(hot);
        // The row's cells in order are the label, the number and its count followed by 次.
        assertEquals("特码热号", cells.get(0));
        assertEquals(max + "次", cells.get(2));
        // Ties are allowed: the shown number only needs to have the top count, not to be a
        // particular number.
        assertEquals(Integer.valueOf(max), specials.get(cells.get(1)));
        assertTrue(texts(activity).contains(year + "年统计（点击切换年份）"));

        // the year line switches to the earlier year of the seeded draws
        String earlier = String.valueOf(Integer.parseInt(year) - 1);
        int earlierMax = specials(draws, earlier, new HashMap<>());
        activity.findViewById(R.id.tvStatYear).performClick();
        waitFor("the earlier year", () -> texts(activity).contains(earlier + "年统计（点击切换年份）")
                && texts(hot).get(2).equals(earlierMax + "次"));
    }

    @Test
    public void drawHistoryShowsItsOwnAdvert() {
        LotteryHistoryActivity history = launch(LotteryHistoryActivity.class);
        View advert = history.findViewById(R.id.ivAdvert);
        waitFor("the advert", () -> advert.getVisibility() == View.VISIBLE);
        advert.performClick();
        // The advert's tap must start a screen whose title extra is the draw-history advert's own
        // title.
        assertEquals("开奖记录广告", shadowOf(app).getNextStartedActivity().getStringExtra("title"));
    }

    /** Counts the special numbers of the year's draws; the highest count. */
    private static int specials(List<DrawRoutes.Draw> draws, String year, Map<String, Integer> specials) {
        int max = 0;
        for (DrawRoutes.Draw d : draws) {
            if (d.lotteryTime.startsWith(year)) {
                // The special number is the seventh ball, padded by two(). merge adds one to its
                // count and returns the new count, e.g. specials 07, 07, 12 give {07=2, 12=1} and
                // a maximum of 2.
                max = Math.max(max, specials.merge(two(d.numbers.get(6)), 1, Integer::sum));
            }
        }
        return max;
    }

    private static String two(int n) {
        // Pads single digits with a leading zero, as the ball views show them: 7 becomes "07".
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
