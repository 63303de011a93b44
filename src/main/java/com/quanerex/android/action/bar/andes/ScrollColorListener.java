/*
 * Switches a toolbar between the given background and title colors and full transparency,
 * depending on how far a NestedScrollView has scrolled vertically.
 */
package com.quanerex.android.action.bar.andes;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public class ScrollColorListener implements NestedScrollView.OnScrollChangeListener {

    public final Toolbar toolbar;
    public final int backgroundColor;
    public final int titleColor;

    public ScrollColorListener(Toolbar toolbar, int backgroundColor, int titleColor) {
        this.toolbar = toolbar;
        this.backgroundColor = backgroundColor;
        this.titleColor = titleColor;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY,
                                     int oldScrollX, int oldScrollY) {
        Toolbar toolbar = this.toolbar;
        // Only the vertical offset counts: at scrollY 71 the supplied colors apply, while 70 or
        // less keeps the toolbar transparent.
        if (scrollY > 70) {
            toolbar.setBackgroundColor(backgroundColor);
            toolbar.setTitleTextColor(titleColor);
        } else {
            // Color int 0 is fully transparent on Android, hiding both background and title.
            toolbar.setBackgroundColor(0);
            toolbar.setTitleTextColor(0);
        }
    }
}
