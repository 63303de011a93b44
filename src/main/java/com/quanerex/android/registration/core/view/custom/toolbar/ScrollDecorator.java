package com.quanerex.android.registration.core.view.custom.toolbar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.registration.core.R;

/**
 * Base for toolbar changes driven by vertical scroll. Subclasses define the top, in-between and
 * final states.
 */
@KeepName
public abstract class ScrollDecorator {

    protected final Toolbar toolbar;
    protected TextView titleView;
    /**
     * Vertical scroll offset up to which the scroll progress is applied.
     */
    private final float scrollLimit;

    protected ScrollDecorator(final Toolbar toolbar, final float scrollLimit) {
        this.toolbar = toolbar;
        this.scrollLimit = scrollLimit;
    }

    public void updateForScroll(final float scrollY, float maxScrollY) {
        // A negative max, from content shorter than the view, is clamped to 0 and so falls into
        // the top state.
        maxScrollY = maxScrollY < 0 ? 0 : maxScrollY;

        if (maxScrollY <= scrollLimit) {
            // Consider the top of the content fully reached
            // if the content is smaller than the scroll limit (thereby giving room for scrolling),
            // regardless of the actual, concrete current scroll.
            applyTopState();

        } else if (scrollY < scrollLimit) {
            // Scroll is located between top and limit:
            final float progress = scrollY <= 0 ? 0 : (float) scrollY / scrollLimit;
            // Progress lies in [0, 1). With a limit of 100 and scrollY 25, progress is 0.25.
            applyProgress(progress);

        } else if (!isTitleVisible()) {
            // After the limit, we just ensure the final state is applied while the title is not visible.
            applyFinalState();
        }
    }

    /**
     * The title view is looked up lazily and cached once found. A null result is looked up again
     * on the next call.
     */
    protected boolean isTitleVisible() {
        if (titleView == null) {
            titleView = findTitleView();
        }
        return titleView != null && titleView.getVisibility() == View.VISIBLE;
    }

    protected TextView findTitleView() {
        return (TextView) toolbar.findViewById(R.id.registration_toolbar_title);
    }

    protected abstract void applyTopState();

    protected abstract void applyProgress(float progress);

    protected abstract void applyFinalState();

}
