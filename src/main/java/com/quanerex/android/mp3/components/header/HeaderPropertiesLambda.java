/*
 * Captures header properties, a Modifier and two int values. When invoked with a Composer and an
 * Integer, it forwards them to recomposeL0Header if the variant is 0 and to recomposeFujiHeader
 * for any other value, returning that call's result.
 */
package com.quanerex.android.mp3.components.header;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class HeaderPropertiesLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final BaseFujiHeaderProperties properties;

    public HeaderPropertiesLambda(BaseFujiHeaderProperties properties, Modifier modifier, int changed, int changed1, int variant) {
        this.variant = variant;
        this.properties = properties;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // In both calls the argument order is properties, modifier, changed, changed1,
                // then the Composer and the unboxed p2; a null p2 throws NullPointerException.
                return FujiHeaderKt.recomposeL0Header(this.properties, this.modifier, this.changed, this.changed1, (Composer) p1, ((Integer) p2).intValue());
            default:
                return FujiHeaderKt.recomposeFujiHeader(this.properties, this.modifier, this.changed, this.changed1, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
