/*
 * Shows the toolbar's title texts only while the app bar is mostly collapsed, fading them in or
 * out as the offset crosses a threshold; setTextAlpha is also called directly to hide them during
 * setup.
 */
package com.quanerex.android.action.bar.header;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class HeaderToolbarListener implements AppBarLayout.OnOffsetChangedListener {

    public final Toolbar toolbar;
    /**
     * Holds the last applied state, so a fade animation starts only when the threshold is crossed
     * and not on every offset change.
     */
    public boolean collapsed;

    public HeaderToolbarListener(final Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        final int offset = Math.abs(verticalOffset);
        final float scrollRange = appBarLayout.getHeight() - this.toolbar.getHeight();
        // The threshold sits at 70% of the scroll range. For example, an app bar of 400 px and a
        // toolbar of 100 px give a range of 300 and a limit of 210; offset -210 shows the titles
        // and -209 hides them again.
        final float limit = scrollRange - scrollRange * 0.3f;

        if (offset >= (int) limit) {
            if (!collapsed) {
                setTextAlpha(toolbar, 1.0f, true);
                collapsed = true;
            }
        } else {
            if (collapsed) {
                setTextAlpha(toolbar, 0f, true);
                collapsed = false;
            }
        }
    }

    public static void setTextAlpha(final Toolbar toolbar, final float alpha, final boolean animate) {
        final int count = toolbar.getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                if (animate) {
                    view.animate().alpha(alpha).start();
                } else {
                    view.setAlpha(alpha);
                }
            }
        }
    }
}
