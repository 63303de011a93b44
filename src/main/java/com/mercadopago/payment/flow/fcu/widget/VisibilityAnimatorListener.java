/*
 * When an animation finishes, switches between a content view and the parent's form layout. A
 * visible value of true shows the content and hides the form; false does the reverse.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final View contentView;
    public final LayoutStateView parent;

    public VisibilityAnimatorListener(LayoutStateView parent, View contentView, boolean visible) {
        this.parent = parent;
        this.contentView = contentView;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        View formLayout = parent.formLayout;
        // The form layout may be absent; then only the content view changes.
        if (formLayout != null) {
            formLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
