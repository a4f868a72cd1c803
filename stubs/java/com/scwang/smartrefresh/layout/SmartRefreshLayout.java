// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
// registry here serves. A container for one content view: pulling the content down past the header
// height refreshes, pulling it up past the footer height (or scrolling it to its end, with auto
// load-more) loads more; each calls its listener, and finishRefresh/finishLoadMore return to None.
// A content that scrolls itself (NestedScrollView, RecyclerView) is pulled as its nested-scrolling
// parent, with what it leaves unscrolled at its ends.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mBarHeight;
    private final int mTouchSlop;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mLastY;
    private boolean mDragging;
    private boolean mDraggingDown;
    private int mSpinner;
    private boolean mContentWasAtEnd;
    private boolean mNested;
    private int mNestedOffset;
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkAutoLoadMore();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newBar(context, "下拉可以刷新");
        mFooter = newBar(context, "上拉加载更多");
        addView(mHeader);
        addView(mFooter);
    }

    private static TextView newBar(Context context, String text) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.parseColor("#666666"));
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setText(text);
        return bar;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshState getState() {
        return mState;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            // Closing starts at once here. SmartRefreshLayout first holds the header in its
            // finished state for a short time before it closes.
            mState = RefreshState.None;
            mHeader.setText("刷新完成");
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            mState = RefreshState.None;
            mFooter.setText("加载完成");
            animateSpinner(0);
        }
        return this;
    }

    private void startRefresh() {
        mState = RefreshState.Refreshing;
        mHeader.setText("正在刷新...");
        animateSpinner(mBarHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            postDelayed(this::finishRefresh, 3000);
        }
    }

    private void startLoadMore() {
        mState = RefreshState.Loading;
        mFooter.setText("正在加载...");
        animateSpinner(-mBarHeight);
        // With no load-more listener, this stub stays Loading until finishLoadMore is called.
        // SmartRefreshLayout instead finishes by itself after about two seconds, as startRefresh
        // does here after three.
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // ---- content ----

    private View content() {
        // Only the first child that is not a built-in bar is used, and it is used as the content.
        // SmartRefreshLayout instead takes RefreshHeader and RefreshFooter children of the layout
        // as its header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        return mEnableRefresh && mState == RefreshState.None
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return mEnableLoadMore && mState == RefreshState.None
                && (content == null || !content.canScrollVertically(1));
    }

    private void checkAutoLoadMore() {
        View content = content();
        if (content == null) {
            return;
        }
        boolean atEnd = !content.canScrollVertically(1);
        if (atEnd && !mContentWasAtEnd && content.canScrollVertically(-1)
                && mEnableAutoLoadMore && mEnableLoadMore && mState == RefreshState.None) {
            startLoadMore();
        }
        mContentWasAtEnd = atEnd;
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        mHeader.setTranslationY(spinner);
        mFooter.setTranslationY(spinner);
        if (mDragging) {
            if (spinner > 0) {
                mHeader.setText(spinner >= mBarHeight ? "释放立即刷新" : "下拉可以刷新");
            } else if (spinner < 0) {
                mFooter.setText(-spinner >= mBarHeight ? "释放立即加载" : "上拉加载更多");
            }
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    // ---- touch ----

    private boolean tryStartDrag(float y) {
        float dy = y - mLastY;
        if (dy > mTouchSlop && canPullDown()) {
            mDraggingDown = true;
        } else if (dy < -mTouchSlop && canPullUp()) {
            mDraggingDown = false;
        } else {
            return false;
        }
        mDragging = true;
        mLastY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !mNested) {
                    tryStartDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragging && !mNested;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return mState == RefreshState.None && (mEnableRefresh || mEnableLoadMore);
            case MotionEvent.ACTION_MOVE:
                if (mDragging || tryStartDrag(ev.getY())) {
                    int offset = (int) ((ev.getY() - mLastY) / 2);
                    moveSpinner(mDraggingDown ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        mDragging = false;
        if (mSpinner >= mBarHeight) {
            startRefresh();
        } else if (mSpinner <= -mBarHeight) {
            startLoadMore();
        } else {
            animateSpinner(0);
        }
    }

    // ---- nested scrolling: the content's scroll left over at its top pulls the header, at its end the footer ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        mNested = (axes & SCROLL_AXIS_VERTICAL) != 0;
        return mNested;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (mNestedOffset > 0 && dy > 0 || mNestedOffset < 0 && dy < 0) {
            consumed[1] = mNestedOffset > 0 ? Math.min(dy, mNestedOffset) : Math.max(dy, mNestedOffset);
            pullNested(mNestedOffset - consumed[1]);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        checkAutoLoadMore();
        if (dyUnconsumed < 0 && mNestedOffset >= 0 && canPullDown() || dyUnconsumed > 0 && mNestedOffset <= 0 && canPullUp()) {
            pullNested(mNestedOffset - dyUnconsumed);
        }
    }

    private void pullNested(int offset) {
        mNestedOffset = offset;
        mDragging = true;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        moveSpinner(offset / 2);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        mNested = false;
        mNestedOffset = 0;
        if (mDragging) {
            release();
        }
    }

    // ---- layout ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int barWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int barHeight = MeasureSpec.makeMeasureSpec(mBarHeight, MeasureSpec.EXACTLY);
        mHeader.measure(barWidth, barHeight);
        mFooter.measure(barWidth, barHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            // Content that grew past its end (a page came) is reached anew by the next scroll.
            mContentWasAtEnd = mContentWasAtEnd && !content.canScrollVertically(1);
        }
        mHeader.layout(0, -mBarHeight, width, 0);
        mFooter.layout(0, height, width, height + mBarHeight);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
