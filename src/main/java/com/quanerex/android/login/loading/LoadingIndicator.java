/*
 * Owns a progress indicator added to the login screen's coordinator layout and picks how the
 * content view is restored. The animated flag chooses the color-transition strategy; otherwise the
 * fade strategy is used. dismiss marks the indicator not visible, asks the strategy to show the
 * view again and hides the indicator.
 */
package com.quanerex.android.login.loading;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.progress.size.AndesProgressSize;
import com.quanerex.android.login.LoginScreen;

public class LoadingIndicator {

    public final AndesProgressIndicatorIndeterminate indicator;

    public boolean visible;

    public final LoadingViewHelper strategy;

    public final boolean animated;

    public LoadingIndicator(LoginScreen login, boolean animated) {
        CoordinatorLayout coordinatorLayout = login.getCoordinatorLayout();

        AndesProgressIndicatorIndeterminate indicator = new AndesProgressIndicatorIndeterminate(coordinatorLayout.getContext());

        indicator.setSize(AndesProgressSize.XXLARGE);
        // The indicator starts hidden; it is added to the layout at once but takes no space until
        // made visible.
        indicator.setVisibility(View.GONE);

        // -1 for width and height is MATCH_PARENT, so the indicator covers the whole coordinator.
        coordinatorLayout.addView(indicator, new ConstraintLayout.LayoutParams(-1, -1));
        this.indicator = indicator;
        visible = false;

        this.animated = animated;
        if (animated) {
            strategy = new ColorTransitionLoader(login);
        } else {
            strategy = new FadeLoadingHelper();
        }
    }
    public final void dismiss(View view) {
        visible = false;
        strategy.show(view);

        final AndesProgressIndicatorIndeterminate progressIndicatorIndeterminate = this.indicator;
        if (progressIndicatorIndeterminate != null) {
            progressIndicatorIndeterminate.setVisibility(View.GONE);
            progressIndicatorIndeterminate.z0();
        }
    }
}
