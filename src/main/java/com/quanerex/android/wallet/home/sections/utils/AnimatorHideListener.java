/*
 * Completes a hide animation. When the animator ends, it makes the view invisible, restores full
 * alpha and sets the bottom margin to 8 dp. Start, cancel and repeat events do nothing.
 */
package com.quanerex.android.wallet.home.sections.utils;

import android.animation.Animator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class AnimatorHideListener implements Animator.AnimatorListener {
    public final View view;


    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.INVISIBLE);
        // Alpha returns to opaque so the view does not stay faded the next time it is made
        // visible; INVISIBLE still keeps its layout space.
        this.view.setAlpha(1.0F);
        View view2 = this.view;
        // The cast throws ClassCastException if the view's layout params are not margin params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
        // Converts 8 dp to pixels using the system display density and truncates the result; for
        // example, density 3.0 gives 24 px and density 1.5 gives 12 px.
        marginLayoutParams.bottomMargin = (int) ((float) 8 * Resources.getSystem().getDisplayMetrics().density);
        view2.setLayoutParams(marginLayoutParams);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    public AnimatorHideListener(View view) {
        this.view = view;
    }
}
