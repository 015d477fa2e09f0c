/*
 * Builds a row of tab views inside a single TabStrip child, one tab per page of the attached
 * ViewPager, and keeps the row and the pager in step both ways. InternalPageChangeListener moves
 * the indicator and scrolls the row as the pager moves, while a TabClickListener on each tab calls
 * setCurrentItem. TabStrip paints the underline from the last position and fraction it was given.
 * Tabs are built once in setViewPager, so setCustomTabView must be called before it; colours and
 * the outside listener are read when used.
 */
package com.pelvalia.ghafoori.labsc.extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontally scrolling row of tabs, one per page of the ViewPager handed to setViewPager. The
 * selected tab is underlined in the selected indicator colour, a tap on a tab selects its page,
 * and page changes are passed on to the listener given to setOnPageChangeListener.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Indicator thickness in dp, converted once in TabStrip with rounding. At density 2.0 it is 3
     * * 2.0 + 0.5 = 6.5, truncated to 6 px; at density 1.5 it is 5.0, giving 5 px.
     */
    private static final int INDICATOR_HEIGHT_DP = 3;

    /**
     * Zero means no custom layout, and populateTabStrip then uses a bare TextView for each tab.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private ViewPager viewPager;
    /**
     * May stay null; every forwarding call checks it first.
     */
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private final TabStrip tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the full viewport width when its tabs together are narrower than
        // the view.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        // A HorizontalScrollView takes a single direct child, so tabs are added to the strip and
        // never to this view.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Tabs are inflated from layoutResId; the page title goes into its TextView textViewId. Call
     * before setViewPager.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /**
     * Colours of the indicator under the selected tab; tab i uses colors[i % colors.length].
     */
    public void setSelectedIndicatorColors(int... colors) {
        // Pass at least one colour, because onDraw picks selectedPosition % colors.length. The
        // strip redraws at once, so this may be called at any time.
        tabStrip.indicatorColors = colors;
        tabStrip.invalidate();
    }

    /**
     * The listener receives every page change of the ViewPager set by setViewPager.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    /**
     * Builds one tab per page of the pager's adapter, so the adapter must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        // Existing tabs are removed first, so a repeat call rebuilds the row; passing null leaves
        // the row empty.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            // The listener is added rather than set, so other listeners on the pager keep getting
            // events.
            viewPager.addOnPageChangeListener(new InternalPageChangeListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        // The pager must already have an adapter, because getCount is called on it here.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView tabTitleView;
            // With a custom layout, textViewId must exist inside it, because the found view is
            // used without a null check.
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabViewTextViewId);
            } else {
                tabTitleView = new TextView(getContext());
                tabView = tabTitleView;
            }
            tabTitleView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(new TabClickListener(i));
            // Marks the current page's tab as selected so that selector-based styling shows it
            // from the start.
            tabView.setSelected(i == viewPager.getCurrentItem());
            tabStrip.addView(tabView);
        }
        // Places the indicator under the current tab, with no offset, before any scroll event
        // arrives.
        tabStrip.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Scrolls so that the current tab starts at the left edge once the view is attached.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Scrolls so that the tab's left edge plus the offset sits at the view's left.
            // HorizontalScrollView clamps the value to its scrollable range, and an index with no
            // tab does nothing.
            scrollTo(selectedChild.getLeft() + positionOffset, 0);
        }
    }

    /**
     * Moves the indicator with the pager and passes each change on to the outside listener.
     */
    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Last state from onPageScrollStateChanged, starting at 0, which is SCROLL_STATE_IDLE.
         * onPageSelected uses it to tell an instant page change, which arrives while the pager is
         * idle, from a change that happens during scrolling.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Skips indicator and scroll work when the pager reports a page that has no tab, such
            // as after the adapter grew after setViewPager.
            if (position < tabStrip.getChildCount()) {
                tabStrip.onPageScrolled(position, positionOffset);
                View selectedTitle = tabStrip.getChildAt(position);
                // The row moves by the same fraction of the current tab's width. For example, a
                // tab 200 px wide at offset 0.25 shifts the scroll by (int) (0.25 * 200) = 50 px.
                int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
                scrollToTab(position, extraOffset);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While the pager is dragging or settling, onPageScrolled already moves the indicator
            // step by step, so jumping it here would make it snap ahead. Only a change that
            // arrives while idle needs the direct move.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onPageScrolled(position, 0f);
                scrollToTab(position, 0);
            }
            // Afterwards exactly one tab is marked selected, the one at position, or none if
            // position has no tab.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * A tap on a tab selects its page.
     */
    private class TabClickListener implements OnClickListener {
        private final int position;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // setCurrentItem(int) scrolls smoothly once the pager is laid out, so the indicator
            // follows through onPageScrolled rather than jumping.
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * The row of tab views; draws the indicator under the selected tab, sliding between two tabs
     * while the pager scrolls.
     */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        /**
         * Single default colour, used for every tab until setSelectedIndicatorColors replaces the
         * array. It is package-visible so that the outer class can assign it.
         */
        int[] indicatorColors = new int[]{0xFF33B5E5};
        /**
         * Tab index and fraction toward the next tab, both from the last onPageScrolled call,
         * which onDraw reads.
         */
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default; clearing that flag lets the indicator be
            // painted.
            setWillNotDraw(false);
            indicatorHeight = (int) (INDICATOR_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        void onPageScrolled(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int childCount = getChildCount();
            // With no tabs, or a position past the last tab, nothing is drawn, so no missing child
            // is ever read.
            if (childCount == 0 || selectedPosition >= childCount) {
                return;
            }
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            // Between two tabs the underline is interpolated. On the last tab there is no next
            // tab, so the offset is ignored.
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                View nextTitle = getChildAt(selectedPosition + 1);
                // For example, with the current tab spanning 0..100, the next spanning 100..250
                // and an offset of 0.4, left = 0.4 * 100 + 0.6 * 0 = 40 and right = 0.4 * 250 +
                // 0.6 * 100 = 160.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }
            // The colour follows the index of the current tab. With two colours, tabs 0, 2 and 4
            // take the first and tabs 1 and 3 the second, and the colour switches only when
            // position advances, not partway through a scroll.
            indicatorPaint.setColor(indicatorColors[selectedPosition % indicatorColors.length]);
            // A band indicatorHeight pixels tall along the bottom edge. It is drawn in onDraw,
            // before the child tabs are drawn, so an opaque tab background that reaches the bottom
            // would hide it.
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
