/*
 * Shader factory for a ShapeDrawable that builds a new clamped linear gradient each time the
 * drawable is resized.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final float startX;
    public final float startY;
    public final float[] stops;
    public final int[] transitions;

    public GradientShaderFactory(float startX, float startY, int[] transitions, float[] stops) {
        this.startX = startX;
        this.startY = startY;
        this.transitions = transitions;
        this.stops = stops;
    }

    @Override
    public final Shader resize(int width, int height) {
        // The end point depends only on the width: a width of 400 gives a line from the start
        // point to (200, 400). When stops is not null, it must match the number of colors or
        // LinearGradient throws.
        float f = (float) width;
        return new LinearGradient(this.startX, this.startY, f / 2, f, this.transitions, this.stops, Shader.TileMode.CLAMP);
    }
}
