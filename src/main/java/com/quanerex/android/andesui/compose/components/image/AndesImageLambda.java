/*
 * Stores the arguments of one image call so Compose can replay it as a function of a Composer and
 * an Integer. The image field is typed Object, and variant selects both the cast and the
 * AndesImage overload. The order differs from the icon lambda: 0 is ImageVector, 1 is ImageBitmap,
 * and any other value is Painter. Every branch sets the lowest bit of changed before
 * updateChangedFlags and forwards defaults unchanged. A mismatch between variant and the image's
 * runtime type throws ClassCastException in invoke.
 */
package com.quanerex.android.andesui.compose.components.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesImageLambda implements Function2 {
    public final int variant;
    public final ColorFilter colorFilter;
    public final Modifier modifier;
    public final Alignment alignment;
    public final float alpha;
    /**
     * Image source of unspecified static type; its runtime class must match the branch that
     * variant selects.
     */
    public final Object image;
    public final float rotation;
    public final String contentDescription;
    /**
     * Passed through unchanged next to alpha and rotation. No branch adjusts it.
     */
    public final float tintAlpha;
    public final ContentScale contentScale;
    public final int changed;
    public final int defaults;

    public AndesImageLambda(Object image, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, float rotation, float tintAlpha, ColorFilter colorFilter, int changed, int defaults, int variant) {
        this.variant = variant;
        this.image = image;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.rotation = rotation;
        this.tintAlpha = tintAlpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        // Declared once and reused by every branch, since exactly one branch runs per call.
        int updatedChanged;
        // The variant tells which image source type is held and which overload to restart.
        switch (this.variant) {
            case 0:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                // With a captured changed of 8, the update receives 9, because the lowest bit is
                // always ORed in first.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndesImageKt.AndesImage_EQC0FA8_2((ImageVector) this.image, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.rotation, this.tintAlpha, this.colorFilter, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndesImageKt.AndesImage_EQC0FA8((ImageBitmap) this.image, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.rotation, this.tintAlpha, this.colorFilter, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, for example 7, lands here and is treated as a
            // Painter.
            default:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AndesImageKt.AndesImage_EQC0FA8_3((Painter) this.image, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.rotation, this.tintAlpha, this.colorFilter, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
