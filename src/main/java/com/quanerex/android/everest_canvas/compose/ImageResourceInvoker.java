/*
 * No-argument function: type 0 resolves the stored int through CanvasImageKt.resolveImageResource,
 * and other types return it boxed as an Integer.
 */
package com.quanerex.android.everest_canvas.compose;

import kotlin.jvm.functions.Function0;

public final class ImageResourceInvoker implements Function0 {

    public final int type;
    public final int value;

    /**
     * Takes the value first and the type second, the reverse of the field order, so new
     * ImageResourceInvoker(42, 1) returns 42.
     */
    public ImageResourceInvoker(int i, int i2) {
        this.type = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CanvasImageKt.resolveImageResource(this.value);
            default:
                return Integer.valueOf(this.value);
        }
    }
}
