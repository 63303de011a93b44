/*
 * Animation that shrinks a FormFieldContainer's body linearly from its stored bodyHeight toward
 * zero and hides the body on the final frame.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    public final FormFieldContainer container;

    public CollapseAnimation(FormFieldContainer container) {
        this.container = container;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        FormFieldContainer formFieldContainer = this.container;
        // On the last frame the body is set to GONE (8) rather than height 0. Its layout height
        // keeps whatever the previous frame set.
        if (interpolatedTime == 1.0f) {
            formFieldContainer.binding.body.setVisibility(8);
            return;
        }
        ViewGroup.LayoutParams layoutParams = formFieldContainer.binding.body.getLayoutParams();
        int i = formFieldContainer.bodyHeight;
        // With bodyHeight 200 and interpolatedTime 0.25, the cast gives 50 and the height becomes
        // 150. Truncation happens before the subtraction.
        layoutParams.height = i - ((int) (i * interpolatedTime));
        formFieldContainer.binding.body.requestLayout();
    }
}
