/*
 * Wraps one helperWithResult call as a two-argument function: the constructor stores spacing,
 * content, the two booleans and the Compose bit masks, and invoke supplies the Composer.
 */
package com.quanerex.android.andes.components.amountfield;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AmountFieldLayoutRenderer implements Function2 {
    public final float $spacing;
    public final Function2 $content;
    public final boolean $visible;
    public final boolean $active;
    public final int $changed;
    public final int $default;

    public AmountFieldLayoutRenderer(float f, Function2 function2, boolean z, boolean z2, int i, int i2) {
        this.$spacing = f;
        this.$content = function2;
        this.$visible = z;
        this.$active = z2;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * Ignores the second argument and returns the result of helperWithResult; the masks go through
     * unchanged.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return AndesAmountFieldBaseKt.helperWithResult(this.$spacing, this.$content, this.$visible, this.$active, composer, this.$changed, this.$default);
    }
}
