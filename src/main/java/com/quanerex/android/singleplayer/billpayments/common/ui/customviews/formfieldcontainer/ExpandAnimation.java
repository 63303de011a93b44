/*
 * Animation that grows a FormFieldContainer's body linearly from zero to its stored bodyHeight,
 * applying the new height each frame.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    public final FormFieldContainer container;

    public ExpandAnimation(FormFieldContainer container) {
        this.container = container;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        FormFieldContainer formFieldContainer = this.container;
        // The last frame sets bodyHeight exactly, so truncation cannot leave the body a pixel
        // short. Earlier frames scale it: bodyHeight 200 at 0.5 gives 100.
        if (interpolatedTime == 1.0f) {
            formFieldContainer.binding.body.getLayoutParams().height = formFieldContainer.bodyHeight;
        } else {
            formFieldContainer.binding.body.getLayoutParams().height = (int) (formFieldContainer.bodyHeight * interpolatedTime);
        }
        // Needed so the changed LayoutParams height is measured again on this frame.
        formFieldContainer.binding.body.requestLayout();
    }
}
