/*
 * Gallery and forecast tests that open the picture detail screen from Home or straight from an
 * intent. They vote, comment, like and page through comments, and check the results both in the UI
 * and through direct API calls made with ChatTest.post. Each test signs in its own user, created
 * in the backend store with a token written to SPUtils, so votes and likes start from zero. The
 * loaded helper blocks until the detail has its period and vote tallies, because most steps tap
 * views that only exist after that. click idles briefly after every tap so that dialogs, toasts
 * and started activities are in place before the next check.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.ui.activity.AllCommentActivity;
import com.tornelia.tk365.mvp.ui.activity.GuessDetailActivity;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.MyCommentsActivity;
import com.tornelia.tk365.mvp.ui.activity.review.NewReviewActivity;
import com.tornelia.tk365.stub.server.GalleryRoutes;
import com.tornelia.tk365.stub.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Gallery pictures: Home's grid paged by dragging up, open one from Home, vote, comment through NewReviewActivity (and find it in My comments), like the comment, a comment's replies, guests asked to log in. */
public class GalleryTest extends AppTest {

    /** As HomeFragment starts the detail page from its picture list. */
    private Intent pictureIntent(String pictureId) {
        // The picture id varies per test while the type and name stay fixed, so each test works on
        // a different picture.
        Intent intent = new Intent(app, LiuheGalleryDetailActivity.class);
        intent.putExtra("pictureId", pictureId);
        intent.putExtra("pictureTypeId", "1");
        intent.putExtra("pictureName", "新版跑狗图");
        return intent;
    }

    /** A fresh user signed in (each test votes and likes once). */
    private void signIn(String mobile) {
        // Creates the user and issues its token under the store's monitor, then stores only the
        // token; the nickname is "用户" plus the mobile from index 7, e.g. 13711110001 gives 用户0001.
        String token;
        synchronized (backend.store()) {
            Store.User u = new Store.User();
            u.mobile = mobile;
            u.nickname = "用户" + mobile.substring(7);
            u.password = "abc123";
            token = backend.store().issueToken(backend.store().addUser(u));
        }
        SPUtils.getInstance().put("token", token);
    }

    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void click(View v) {
        // The short idle after the click lets dialogs, toasts and started intents from the tap
        // appear.
        v.performClick();
        idleFor(100);
    }

    private static LiuheGalleryDetailActivity loaded(ActivityController<LiuheGalleryDetailActivity> c) {
        LiuheGalleryDetailActivity a = c.get();
        // Waits until both the period text and the vote tally list are filled, since the tests go
        // on to tap into them.
        waitFor("the picture's detail", () -> text(a, R.id.tv_period).getText().length() > 0
                && ((RecyclerView) a.findViewById(R.id.vote_recycler)).getAdapter().getItemCount() > 0);
        return a;
    }

    @Test
    public void openPictureFromHomeShowsItsPeriodAndPicture() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.nested_scroll);
        waitFor("the home picture grid", () -> grid.getAdapter().getItemCount() > 0);
        idleFor(200);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        LiuheGalleryDetailActivity a = launchStarted(LiuheGalleryDetailActivity.class);
        waitFor("the picture's detail", () -> text(a, R.id.tv_period).getText().length() > 0);
        // The first grid item is expected to open that period under the name the Home grid passes.
        assertEquals("2026003", text(a, R.id.tv_period).getText().toString());
        assertEquals("新版跑狗图", text(a, R.id.title_name).getText().toString());
        ImageView image = a.findViewById(R.id.image);
        // The picture is decoded from the backend's image, which is 300 pixels wide.
        waitFor("the decoded picture", () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 300);
        // The image is also stored in SPUtils under its URL as a base64 data URI, which the
        // download uses.
        assertTrue("kept for the download", SPUtils.getInstance().getString(backend.apiUrl() + "app/picture/image/1")
                .startsWith("data:image/jpg;base64,"));
    }

    @Test
    public void draggingUpHomesGridLoadsItsPagesAndStopsAtTheEnd() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.nested_scroll);
        SmartRefreshLayout list = main.findViewById(R.id.refreshLayout);
        // The grid starts with a page of 10, and the total is above 20, so reaching the end takes
        // at least two more pages.
        waitFor("the first page", () -> grid.getChildCount() == 10);
        int all = GalleryRoutes.pictures(backend.store()).size();
        assertTrue("three pages of 10", all > 20);
        View content = grid;
        // Climbs to the refresh layout's direct child, the scrolling content, whose
        // canScrollVertically(1) is false only at the bottom.
        while (content.getParent() != list) {
            content = (View) content.getParent();
        }
        View scroll = content;
        // The drag that reaches the end loads the next page, so the end holds only once all are in.
        dragUpUntil("the grid's end", list, () -> !scroll.canScrollVertically(1));
        assertEquals(all, grid.getChildCount());
        // One more drag at the end must add no rows and show no toast.
        dragUp(list);
        assertEquals(all, grid.getChildCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voteChangesTheCount() {
        signIn("13711110001");
        LiuheGalleryDetailActivity a = loaded(Robolectric.buildActivity(LiuheGalleryDetailActivity.class, pictureIntent("4")).setup());
        click(a.findViewById(R.id.toupiao));
        RecyclerView options = a.findViewById(R.id.dialog_recycler);
        idleFor(200);
        // Position 2, the third option, is expected to count for animal 3 in the tallies.
        click(options.getLayoutManager().findViewByPosition(2));
        click(a.findViewById(R.id.dialog_confirm));
        RecyclerView tallies = a.findViewById(R.id.vote_recycler);
        waitFor("the new tally", () -> voteCount(tallies, 3) == 1);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        // Tapping the toggle expands the tallies and changes its label to the collapse text.
        click(a.findViewById(R.id.toggle_linear));
        assertTrue(texts(a).contains("收起投票"));
    }

    @Test
    public void anOptionPickedAndCancelledIsNotSentUnderAnotherPeriod() {
        signIn("13711110005");
        LiuheGalleryDetailActivity a = loaded(Robolectric.buildActivity(LiuheGalleryDetailActivity.class, pictureIntent("2")).setup());
        click(a.findViewById(R.id.toupiao));
        idleFor(200);
        click(((RecyclerView) a.findViewById(R.id.dialog_recycler)).getLayoutManager().findViewByPosition(2));
        click(a.findViewById(R.id.dialog_cancel));
        // The dialog's recycler is found through the activity, so it is gone once the dialog is
        // closed.
        waitFor("the vote dialog to close", () -> a.findViewById(R.id.dialog_recycler) == null);

        RecyclerView periods = a.findViewById(R.id.period_recycler);
        // Only laid-out items have views, so the strip is scrolled before position 2 is looked up.
        periods.scrollToPosition(2); // a period fills the strip's width
        idleFor(100);
        click(periods.getLayoutManager().findViewByPosition(2));
        waitFor("the first period", () -> "2026001".contentEquals(text(a, R.id.tv_period).getText()));
        click(a.findViewById(R.id.toupiao));
        click(a.findViewById(R.id.dialog_confirm));
        // A new vote dialog under another period has no option picked: confirm asks for a choice
        // instead of sending the cancelled one.
        assertEquals("请选择投票的选项", ShadowToast.getTextOfLatestToast());
        JsonObject record = ChatTest.post("app/vote/record", SPUtils.getInstance().getString("token"), "pictureTypeId", "1");
        for (JsonElement row : record.getAsJsonObject("data").getAsJsonArray("list")) {
            // The server record confirms that no vote was stored for this user on any period.
            assertEquals("no vote of this user", "", row.getAsJsonObject().get("myAnimalName").getAsString());
        }
    }

    @SuppressWarnings("unchecked")
    private static int voteCount(RecyclerView tallies, int animalId) {
        for (DetailBean.VoteResultBean.ListBean item : ((BaseQuickAdapter<DetailBean.VoteResultBean.ListBean, ?>) tallies.getAdapter()).getData()) {
            if (item.getAnimalId() == animalId) {
                return item.getVoteCount();
            }
        }
        // -1 for an animal missing from the tallies, so waitFor keeps polling until the row
        // appears.
        return -1;
    }

    @Test
    public void commentThroughNewReviewShowsInLatestAndCanBeLiked() {
        signIn("13711110002");
        ActivityController<LiuheGalleryDetailActivity> c = Robolectric.buildActivity(LiuheGalleryDetailActivity.class, pictureIntent("5")).setup();
        LiuheGalleryDetailActivity a = loaded(c);
        click(a.findViewById(R.id.pl_submit));
        NewReviewActivity review = launchStarted(NewReviewActivity.class);
        ((EditText) review.findViewById(R.id.etCommentContent)).setText("这期图看得懂");
        // The review screen's first Button in its view tree is taken as its submit button.
        click(findButton(review.getWindow().getDecorView()));
        waitFor("the comment stored", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // Pausing and resuming the detail page makes it reload, bringing the new comment into the
        // latest list.
        c.pause().resume();
        RecyclerView latest = a.findViewById(R.id.latest_recycler);
        waitFor("the comment in the latest list", () -> !comments(latest).isEmpty());
        assertEquals("这期图看得懂", comments(latest).get(0).getContent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_new).getVisibility());

        idleFor(200);
        click(latest.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_zan));
        // Both the count and the user's own like flag must be 1 once the like is stored.
        waitFor("the like counted", () -> !comments(latest).isEmpty() && comments(latest).get(0).getThumbUpCount() == 1
                && comments(latest).get(0).getThumbUp() == 1);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        RecyclerView hot = a.findViewById(R.id.hot_recycler);
        // After being liked, the comment must also appear in the hot list.
        waitFor("the liked comment among the hot ones", () -> !comments(hot).isEmpty());

        // tapping the comment's text answers it
        idleFor(200);
        tap(latest.getLayoutManager().findViewByPosition(0).findViewById(R.id.comment_content));
        Intent reply = launchStarted(NewReviewActivity.class).getIntent();
        // A reply opens the review screen with the comment's id as the commentId extra.
        assertEquals(String.valueOf(comments(latest).get(0).getId()), reply.getStringExtra("commentId"));

        MyCommentsActivity mine = launch(MyCommentsActivity.class);
        ArrayList<View> tab = new ArrayList<>();
        mine.findViewById(R.id.tab_article).findViewsWithText(tab, "图库", View.FIND_VIEWS_WITH_TEXT);
        // The tab's text view sits two levels below the tab view that takes the click.
        View galleryTab = (View) tab.get(0).getParent().getParent();
        Rect seen = new Rect();
        // The tab must be fully on screen: its visible rectangle has the tab's whole width.
        assertTrue("the 图库 tab is on screen", galleryTab.getGlobalVisibleRect(seen) && seen.width() == galleryTab.getWidth());
        assertFalse(texts(mine).contains("这期图看得懂"));
        click(galleryTab);
        waitFor("the picture's comment under 图库", () -> texts(mine).contains("这期图看得懂"));
    }

    @Test
    public void oneTapOnTheCommentBoxOpensTheReviewScreenOnce() {
        signIn("13711110006");
        LiuheGalleryDetailActivity a = loaded(Robolectric.buildActivity(LiuheGalleryDetailActivity.class, pictureIntent("6")).setup());
        // Clears earlier started intents, so the two checks below see only what the single tap
        // started.
        forgetStartedActivities();
        tap(a.findViewById(R.id.ed_comment));
        assertEquals(NewReviewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second started intent would mean the tap opened the review screen twice.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forecastFromHomeTogglesItsTalliesAndStepsToTheNextPeriod() {
        MainActivity main = launch(MainActivity.class);
        // lhgs on Home opens the forecast detail.
        main.findViewById(R.id.lhgs).performClick();
        GuessDetailActivity g = launchStarted(GuessDetailActivity.class);
        TextView period = g.findViewById(R.id.period);
        // Waits for both the period and the tally toggle before tapping the toggle.
        waitFor("the forecast", () -> period.getText().length() > 0 && g.findViewById(R.id.toggle_linear).isShown());
        tap(g.findViewById(R.id.toggle_text));
        assertTrue(g.findViewById(R.id.vote_recycler).isShown());
        assertEquals("收起投票", text(g, R.id.toggle_text).getText().toString());

        String first = period.getText().toString();
        tap(g.findViewById(R.id.next));
        waitFor("the next period", () -> !first.equals(period.getText().toString()));
    }

    @Test
    public void moreCommentOpensTheCommentsReplies() throws Exception {
        signIn("13711110003");
        String token = SPUtils.getInstance().getString("token");
        // The first post creates a top-level comment on picture 3; the second is a reply, linked
        // by the returned id.
        String commentId = ChatTest.post("app/comment/add", token, "relatedId", "3", "type", "1", "content", "第一条评论")
                .getAsJsonObject("data").get("id").getAsString();
        ChatTest.post("app/comment/add", token, "relatedId", "3", "commentId", commentId, "content", "楼上说得对");
        LiuheGalleryDetailActivity a = loaded(Robolectric.buildActivity(LiuheGalleryDetailActivity.class, pictureIntent("3")).setup());
        RecyclerView latest = a.findViewById(R.id.latest_recycler);
        waitFor("the comment in the latest list", () -> !comments(latest).isEmpty());
        idleFor(200);
        // more_comment on the comment's row opens the screen with all of its replies.
        click(latest.getLayoutManager().findViewByPosition(0).findViewById(R.id.more_comment));
        AllCommentActivity replies = launchStarted(AllCommentActivity.class);
        waitFor("the reply", () -> texts(replies).contains("楼上说得对"));
    }

    @Test
    public void latestCommentsOfAPictureAndAForecastPageToTheEndAndAPullDownReloadsTheFirstPage() {
        signIn("13711110004");
        String token = SPUtils.getInstance().getString("token");
        // 25 comments each on picture 8 (type 1) and forecast 3 (type 8): pages of 10 give three
        // pages, the last holding 5.
        for (int i = 1; i <= 25; i++) {
            ChatTest.post("app/comment/add", token, "relatedId", "8", "type", "1", "content", "图的第" + i + "条");
            ChatTest.post("app/comment/add", token, "relatedId", "3", "type", "8", "content", "猜测第" + i + "条");
        }
        Activity picture = loaded(Robolectric.buildActivity(LiuheGalleryDetailActivity.class, pictureIntent("8")).setup());
        Activity forecast = launch(GuessDetailActivity.class, new Intent(app, GuessDetailActivity.class)
                .putExtra("type", 8).putExtra("guessId", 3));
        for (Activity a : new Activity[]{picture, forecast}) {
            RecyclerView latest = a.findViewById(R.id.latest_recycler);
            SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
            waitFor("the first page", () -> comments(latest).size() == 10);
            dragUpUntil("all 25 comments", refresh, () -> comments(latest).size() == 25);
            // A pull-down must replace the list with the first page again rather than add to it:
            // 25 rows back to 10.
            pullDownUntil("the first page again", refresh, () -> comments(latest).size() == 10);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<CommentListBean> comments(RecyclerView list) {
        // The adapter's data list itself, so the waits see rows as soon as they are set.
        return ((BaseQuickAdapter<CommentListBean, ?>) list.getAdapter()).getData();
    }

    private static View findButton(View view) {
        // Depth-first: returns the first Button met, or null when there is none.
        if (view instanceof Button) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void voteAndCommentWithoutTokenAskForLogin() {
        SPUtils.getInstance().put("token", "");
        LiuheGalleryDetailActivity a = loaded(Robolectric.buildActivity(LiuheGalleryDetailActivity.class, pictureIntent("1")).setup());
        // As a guest, the vote button shows the login dialog.
        click(a.findViewById(R.id.toupiao));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您还未登录，请先登录"));
        dialog.dismiss();

        // The comment button also shows a dialog and starts no review screen.
        click(a.findViewById(R.id.pl_submit));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull("no review screen for a guest", shadowOf(app).getNextStartedActivity());
    }
}
