/*
 * Applies a drawable delivered through a Kotlin callback to an image button, using the mode to
 * choose whether it becomes the button's image or its background.
 */
package com.quanerex.android.da_management.features.scanner;

import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScannerDrawableSetter implements Function1 {

    public final int mode;
    public final ImageButton button;

    public ScannerDrawableSetter(ImageButton imageButton, int i) {
        this.mode = i;
        this.button = imageButton;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImageButton imageButton = this.button;
        int i = this.mode;
        Drawable it = (Drawable) obj;
        // Modes 0 and 1 both set the image, and any other mode sets the background. The argument
        // is cast to Drawable, so any other type throws ClassCastException.
        switch (i) {
            case 0:
                int i2 = PixScannerActivity.DEFAULT_INDEX;
                imageButton.setImageDrawable(it);
                return Unit.INSTANCE;
            case 1:
                int i3 = PixScannerActivity.DEFAULT_INDEX;
                imageButton.setImageDrawable(it);
                return Unit.INSTANCE;
            default:
                imageButton.setBackground(it);
                return Unit.INSTANCE;
        }
    }
}
