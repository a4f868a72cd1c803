/*
 * Drives the discovery screens on Robolectric against the test backend. Helpers sign a user in by
 * writing a store-issued token into SPUtils, fill and send the post form with a real PNG file,
 * find the 全部 or 推荐 page inside FindFragment, and read rows straight from a RecyclerView's
 * BaseQuickAdapter. Each test chains these with waitFor, so it only goes on once the backend's
 * answers have reached the views.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.FindFragmentBean;
import com.tornelia.tk365.mvp.model.bean.MyConcernBean;
import com.tornelia.tk365.mvp.model.bean.MyPublishBean;
import com.tornelia.tk365.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.MyConcernActivity;
import com.tornelia.tk365.mvp.ui.activity.MyReleaseActivity;
import com.tornelia.tk365.mvp.ui.activity.PublishActivity;
import com.tornelia.tk365.mvp.ui.fragment.FindAllFragment;
import com.tornelia.tk365.mvp.ui.fragment.FindFragment;
import com.tornelia.tk365.mvp.ui.fragment.FindRecommendFragment;
import com.tornelia.tk365.stub.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/** Articles and discovery: posting and editing, the feed, My releases, liking a post, following its author, a refused post, commenting before a post has loaded. */
public class ArticlesTest extends AppTest {

    /** A 4x3 PNG, as the picture picker would hand over a photo. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGO4rK8PRww4OQAesA5NvFmV1wAAAABJRU5ErkJggg==";

    /**
     * Creates a user with a fixed password and makes it the signed-in one. A later call replaces
     * the token, so a test can post as one user and read as another.
     */
    private Store.User signIn(String mobile, String nickname) {
        Store.User u = new Store.User();
        u.mobile = mobile;
        u.nickname = nickname;
        u.password = "abc123";
        String token;
        // The user is added and its token issued while holding the store's monitor, so both steps
        // happen as one for other code synchronizing on the store.
        synchronized (backend.store()) {
            token = backend.store().issueToken(backend.store().addUser(u));
        }
        SPUtils.getInstance().put("token", token);
        return u;
    }

    private static void click(View v) {
        // Idling after each click lets the work the click posts to the main looper run before the
        // next step.
        v.performClick();
        idleFor(100);
    }

    /** Fills the post form, picks one picture through the picker's answer and sends it. */
    private void publish(PublishActivity publish, String title) throws Exception {
        ((EditText) publish.findViewById(R.id.et_title)).setText(title);
        ((EditText) publish.findViewById(R.id.et_content)).setText(title + "的内容");
        // The picture is handed over as a file path, so the decoded bytes are first written to a
        // real file in the app cache. Every call reuses the same file name.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        publish.onResultCallbackListener(picked);
        click(publish.findViewById(R.id.commit));
        // The activity finishing is what shows the send went through; the 发布成功 toast is then
        // checked as the latest one.
        waitFor("the post to be sent", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** The discovery tab's 全部 page: every post (推荐 lists the picked ones). */
    private static Fragment feed(MainActivity main) {
        // rbDiscountsActi opens the discovery tab and tv_find_all selects its 全部 page, whose
        // fragment is then looked up among FindFragment's children.
        click(main.findViewById(R.id.rbDiscountsActi));
        click(main.findViewById(R.id.tv_find_all));
        return page(main, FindAllFragment.class);
    }

    private static Fragment page(MainActivity main, Class<? extends Fragment> type) {
        // Only children of FindFragment are searched. When none matches the type, an
        // AssertionError names the missing page.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return child;
                    }
                }
            }
        }
        throw new AssertionError("no discovery page " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View root) {
        RecyclerView recycler = root.findViewById(R.id.recycler);
        // The row type is whatever the caller names and is cast unchecked. A wrong T only fails
        // where a row is used, as a ClassCastException at its getter.
        return ((BaseQuickAdapter<T, ?>) recycler.getAdapter()).getData();
    }

    /** Pulls the feed down and waits for its first row to be the post. */
    private static RecyclerView refreshedFeed(Fragment feed, String title) {
        ((SmartRefreshLayout) feed.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // The wait ends only when the list is non-empty and its first row has the title, so a feed
        // still holding only older posts keeps waiting.
        waitFor("the post at the top of the feed", () -> {
            List<FindFragmentBean.ListBean> rows = rows(feed.getView());
            return !rows.isEmpty() && title.equals(rows.get(0).getTitle());
        });
        return feed.getView().findViewById(R.id.recycler);
    }

    @Test
    public void postShowsFirstInTheFeedAndInMyReleases() throws Exception {
        signIn("13755550001", "发帖用户");
        MainActivity main = launch(MainActivity.class);
        Fragment feed = feed(main);
        // The publish button sits on the parent FindFragment's view, not on the 全部 page.
        click(feed.getParentFragment().getView().findViewById(R.id.tv_find_publish));
        publish(launchStarted(PublishActivity.class), "我的第一条发现");

        // The feed fragment opened before posting is refreshed here, so the check is that a
        // pull-down brings the new post to the top.
        refreshedFeed(feed, "我的第一条发现");

        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.rl_wdfb));
        MyReleaseActivity releases = launchStarted(MyReleaseActivity.class);
        // My releases loads asynchronously, so its first row is read only once the list is
        // non-empty.
        waitFor("My releases", () -> !rows(releases.getWindow().getDecorView()).isEmpty());
        MyPublishBean.ListBean first = (MyPublishBean.ListBean) rows(releases.getWindow().getDecorView()).get(0);
        assertEquals("我的第一条发现", first.getTitle());
        idle();
        assertTrue(texts(releases).contains("审核成功"));
    }

    @Test
    public void recommendedTabListsThePickedPostsOnly() {
        MainActivity main = launch(MainActivity.class);
        Fragment all = feed(main);
        Fragment picked = page(main, FindRecommendFragment.class);
        // Both pages load, and 全部 must hold more than two rows while 推荐 is non-empty, so the
        // picked list is compared against a larger feed.
        waitFor("both tabs", () -> rows(all.getView()).size() > 2 && !rows(picked.getView()).isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object row : rows(picked.getView())) {
            titles.add(((FindFragmentBean.ListBean) row).getTitle());
        }
        assertEquals(List.of("港彩历史开奖回顾", "今晚特码心水分享"), titles);

        // Back on the tab twice before its first page comes: the page shows once.
        View tabs = picked.getParentFragment().getView();
        // The three clicks run without idling between them, so the page's loads overlap before any
        // answer arrives.
        tabs.findViewById(R.id.tv_find_recommend).performClick();
        tabs.findViewById(R.id.tv_find_all).performClick();
        tabs.findViewById(R.id.tv_find_recommend).performClick();
        idleFor(1000);
        // Still two rows after a second of idling means the overlapping answers were not appended
        // twice.
        assertEquals(2, rows(picked.getView()).size());
    }

    @Test
    public void openLikeAndFollowTheAuthor() throws Exception {
        Store.User author = signIn("13755550002", "作者甲");
        // The author posts first. Signing the reader in afterwards replaces the stored token, so
        // every later request runs as the reader.
        publish(launch(PublishActivity.class), "作者甲的走势图");
        signIn("13755550003", "读者乙");
        MainActivity main = launch(MainActivity.class);
        RecyclerView recycler = refreshedFeed(feed(main), "作者甲的走势图");
        // The extra idle lets the RecyclerView lay out the refreshed rows, so position 0 has a
        // view holder to click.
        idle();
        click(recycler.findViewHolderForAdapterPosition(0).itemView);
        FindDetailsActivity details = launchStarted(FindDetailsActivity.class);
        TextView likes = details.findViewById(R.id.title_zan_tv);
        waitFor("the post", () -> "0点赞".contentEquals(likes.getText()));
        assertEquals("作者甲", ((TextView) details.findViewById(R.id.user_name)).getText().toString());

        click(details.findViewById(R.id.ll_zan));
        waitFor("the new like count", () -> "1点赞".contentEquals(likes.getText()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // Following flips tv_no_attention to tv_attention and raises the header's follow count to
        // 1关注.
        click(details.findViewById(R.id.tv_no_attention));
        waitFor("the follow", () -> details.findViewById(R.id.tv_attention).getVisibility() == View.VISIBLE);
        assertEquals("1关注", ((TextView) details.findViewById(R.id.title_heart_tv)).getText().toString());
        details.finish();
        idle();

        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.rl_wdgz));
        MyConcernActivity follows = launchStarted(MyConcernActivity.class);
        waitFor("My follows", () -> !rows(follows.getWindow().getDecorView()).isEmpty());
        MyConcernBean.ListBean first = (MyConcernBean.ListBean) rows(follows.getWindow().getDecorView()).get(0);
        // The first followed user must match the author both by nickname and by userId, which the
        // list carries as a string.
        assertEquals(author.nickname, first.getUsername());
        assertEquals(String.valueOf(author.userId), first.getUserId());
    }

    @Test
    public void editingAPostWithOnlyNewPicturesUpdatesIt() throws Exception {
        signIn("13755550005", "改帖用户");
        publish(launch(PublishActivity.class), "改前的帖子");
        MainActivity main = launch(MainActivity.class);
        Fragment feed = feed(main);
        refreshedFeed(feed, "改前的帖子");
        List<FindFragmentBean.ListBean> before = rows(feed.getView());
        // The row count before the edit lets the test tell an in-place update from an added post.
        int count = before.size();
        // As FindDetailsActivity's 编辑 starts it, with none of the old pictures kept.
        publish(launch(PublishActivity.class, new Intent(app, PublishActivity.class)
                .putExtra("discoveryId", before.get(0).getDiscoveryId()).putExtra("title", "改前的帖子")), "改后的帖子");

        refreshedFeed(feed, "改后的帖子");
        List<String> titles = new ArrayList<>();
        for (FindFragmentBean.ListBean row : ArticlesTest.<FindFragmentBean.ListBean>rows(feed.getView())) {
            titles.add(row.getTitle());
        }
        // One new title, no old title and an unchanged row count together show that the edit
        // replaced the post rather than adding a second one.
        assertEquals(1, Collections.frequency(titles, "改后的帖子"));
        assertFalse(titles.contains("改前的帖子"));
        assertEquals(count, titles.size());
    }

    @Test
    public void commentBoxBeforeThePostHasLoadedDoesNothing() {
        signIn("13755550006", "早评用户");
        // The screen opens for id 987654, which has no post; the backend answers with the 帖子不存在
        // refusal, so no post ever loads.
        FindDetailsActivity details = launch(FindDetailsActivity.class,
                new Intent(app, FindDetailsActivity.class).putExtra("discoveryId", 987654));
        waitFor("the refusal", () -> texts(details).contains("帖子不存在"));
        // Polls up to 50 times, 100 apart, and stops as soon as the refusal text has gone.
        for (int i = 0; i < 50 && texts(details).contains("帖子不存在"); i++) {
            idleFor(100);
        }
        assertFalse("the refusal's bar has left the comment box", texts(details).contains("帖子不存在"));
        // Clearing earlier launches makes the final check see only what the comment tap and submit
        // start.
        forgetStartedActivities();
        tap(details.findViewById(R.id.ed_comment));
        click(details.findViewById(R.id.pl_submit));
        // With no post loaded, tapping the box and submitting must start no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyTitleIsRefused() {
        signIn("13755550004", "空标题用户");
        PublishActivity publish = launch(PublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_content)).setText("只有内容");
        click(publish.findViewById(R.id.commit));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        // A missing title is refused with a toast, and the form stays open.
        assertFalse(publish.isFinishing());
    }
}
