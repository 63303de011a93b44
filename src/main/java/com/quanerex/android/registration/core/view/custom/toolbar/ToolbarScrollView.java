package com.quanerex.android.registration.core.view.custom.toolbar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.ScrollView;

import com.quanerex.android.registration.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom ScrollView that updates a toolbar behaviour based on scroll changes.
 */
public class ToolbarScrollView extends ScrollView {

    /**
     * Decorators are updated in the order they were added.
     */
    private final List<ScrollDecorator> decorators = new ArrayList<>(2);

    public ToolbarScrollView(final Context context) {
        super(context);
    }

    public ToolbarScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Computed once per scroll event and shared by all decorators.
        final int maxScrollOffset = getMaxScrollOffset();
        for (final ScrollDecorator decorator : decorators) {
            decorator.updateForScroll(t, maxScrollOffset);
        }
    }

    /**
     * Attaches a title decorator to the ScrollView, so that the toolbar
     * is updated depending on scroll.
     *
     * @param toolbar A reference to the step's toolbar.
     */
    public void addTitleDecorator(
            final Toolbar toolbar, final String title, int titleColorScrollLimit, int steadyColorId) {
        // Every decorator uses this dimension as its limit. The titleColorScrollLimit argument is
        // resolved as a color resource, not as a limit.
        final int scrollLimit =
                getResources().getDimensionPixelOffset(R.dimen.registration_toolbar_color_scroll_limit);
        final TitleScrollDecorator decorator = new TitleScrollDecorator(getContext(), toolbar, title,
                scrollLimit,
                ContextCompat.getColor(getContext(), titleColorScrollLimit),
                ContextCompat.getColor(getContext(), steadyColorId));
        decorators.add(decorator);
        // Added before the initial update is posted, so later scroll events also reach it.
        setInitialScrollPosition(decorator);
    }

    /**
     * Attaches a window decorator to the ScrollView, so that the toolbar
     * and the window are updated depending on scroll.
     *
     * @param toolbar A reference to the step's toolbar.
     */
    public void addWindowDecorator(
            final Window window, final Toolbar toolbar,
            int titleColorScrollLimit, int steadyColorId) {
        final int scrollLimit =
                getResources().getDimensionPixelOffset(R.dimen.registration_toolbar_color_scroll_limit);
        final WindowScrollDecorator decorator = new WindowScrollDecorator(toolbar, scrollLimit,
                ContextCompat.getColor(getContext(), titleColorScrollLimit),
                ContextCompat.getColor(getContext(), steadyColorId),
                new WindowHolder(window));
        decorators.add(decorator);
        setInitialScrollPosition(decorator);
    }

    /**
     * Needs a child at index 0. With a child 1500 px tall in a view 1000 px tall, this gives 500.
     * It is negative when the child is shorter than the view.
     */
    int getMaxScrollOffset() {
        return getChildAt(0).getHeight() - getHeight();
    }

    private void setInitialScrollPosition(final ScrollDecorator decorator) {
        // Posted so the current scroll is applied once the view has been laid out.
        post(new Runnable() {
            @Override
            public void run() {
                decorator.updateForScroll(getScrollY(), getMaxScrollOffset());
            }
        });
    }
}
