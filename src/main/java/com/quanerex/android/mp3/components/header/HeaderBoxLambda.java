/*
 * Captures a BoxScope, header properties, LayoutCoordinates and an int, and when invoked with a
 * Composer and an Integer forwards them to one of three FujiHeaderKt collapsed-title functions,
 * returning that function's result.
 */
package com.quanerex.android.mp3.components.header;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function2;

public final class HeaderBoxLambda implements Function2 {
    /**
     * 0 selects recomposeL1CollapsedTitleB, 1 selects C, and every other value, including 2 and
     * negative numbers, selects A. The letters do not follow the variant numbers in order.
     */
    public final int variant;
    public final int changed;
    public final LayoutCoordinates coordinates;
    public final BaseFujiHeaderProperties properties;
    public final BoxScope scope;

    public HeaderBoxLambda(BoxScope scope, BaseFujiHeaderProperties properties, LayoutCoordinates coordinates, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.properties = properties;
        this.coordinates = coordinates;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return FujiHeaderKt.recomposeL1CollapsedTitleB(this.scope, this.properties, this.coordinates, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return FujiHeaderKt.recomposeL1CollapsedTitleC(this.scope, this.properties, this.coordinates, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return FujiHeaderKt.recomposeL1CollapsedTitleA(this.scope, this.properties, this.coordinates, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
