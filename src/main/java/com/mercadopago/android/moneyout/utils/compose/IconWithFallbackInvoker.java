/*
 * Stores every argument of one IconWithFallback_pWqTlbw call in fields so the call can be repeated
 * later as a Function2 that takes a Composer and an Integer. invoke casts the first argument to
 * Composer and recomputes the changed flags. It passes every other value through as stored and
 * returns Unit.INSTANCE.
 */
package com.mercadopago.android.moneyout.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconWithFallbackInvoker implements Function2 {
    public final Modifier modifier;
    public final ImageVector imageVector;
    public final String accessibilityText;
    public final String mainText;
    public final float size;
    public final float padding;
    public final long tint;
    /**
     * Holds the raw changed flags from the captured call. invoke adjusts them before reuse, while
     * defaults is passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    public IconWithFallbackInvoker(Modifier modifier, ImageVector imageVector, String accessibilityText, String mainText,
            float size, float padding, long tint, int changed, int defaults) {
        this.modifier = modifier;
        this.imageVector = imageVector;
        this.accessibilityText = accessibilityText;
        this.mainText = mainText;
        this.size = size;
        this.padding = padding;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before updateChangedFlags. For example, a stored changed of
        // 6 becomes 7, and 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IconWithFallbackKt.IconWithFallback_pWqTlbw(
                this.modifier,
                this.imageVector,
                this.accessibilityText,
                this.mainText,
                this.size,
                this.padding,
                this.tint,
                composer,
                updatedFlags,
                this.defaults
        );
        return Unit.INSTANCE;
    }
}
