/*
 * Handles the two outcomes of an image load for an ImageContainerView2, chosen by caseIndex at
 * construction: case 0 takes a Drawable, any other index takes a Throwable, and both return Unit.
 */
package com.quanerex.android.creditcard.changepin.components.views;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinLabelResultHandler implements Function1 {

    public final int caseIndex;
    public final ImageContainerView2 view;

    public PinLabelResultHandler(ImageContainerView2 imageContainerView2, int i) {
        this.caseIndex = i;
        this.view = imageContainerView2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Drawable drawable = (Drawable) obj;
                int i = ImageContainerView2.$stable;
                // A null drawable leaves the view untouched; a non-null one is set as the image
                // and the view is given visibility 0.
                if (drawable != null) {
                    this.view.setImageDrawable(drawable);
                    this.view.setVisibility(0);
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                int i2 = ImageContainerView2.$stable;
                // Only a non-null error changes the view, setting visibility 8.
                if (th != null) {
                    this.view.setVisibility(8);
                }
                return Unit.INSTANCE;
        }
    }
}
