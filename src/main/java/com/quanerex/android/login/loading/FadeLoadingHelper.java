/*
 * Adds alpha fades on top of the base visibility toggling, and null views are ignored. Hiding lets
 * the base class set the view GONE first, then animates its alpha down to 0.3. Showing makes it
 * visible and animates alpha back to 1 over 300 ms.
 */
package com.quanerex.android.login.loading;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class FadeLoadingHelper extends LoadingViewHelper {

    @Override
    public final void hide(final View view, boolean animated) {
        super.hide(view, animated);
        if (view != null) {
            final float fadeAlpha = 0.3f;
            final int fadeDuration = 300;

            final ViewPropertyAnimator target = view.animate().alpha(fadeAlpha);

            // The duration is set only when animated; otherwise the animator's default duration
            // applies.
            if (animated) {
                target.setDuration(fadeDuration);
            }

            target.start();
        }
    }

    @Override
    public final void show(final View view) {
        super.show(view);
        if (view != null) {
            view.setVisibility(View.VISIBLE);

            final float maxAlpha = 1;
            final int fadeDuration = 300;

            view.animate().alpha(maxAlpha).setDuration(fadeDuration).start();
        }
    }
}
