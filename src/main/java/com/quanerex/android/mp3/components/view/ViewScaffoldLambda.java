/*
 * Recomposition callback that captures header properties, a modifier, a three-argument content
 * function and two indices. When invoked with a Composer and an int, it replays them into one of
 * two functions chosen by $kind: 0 recomposes the scaffold through FujiScaffoldKt, and any other
 * value recomposes the view header through FujiViewKt. The fields are final and assigned once, so
 * every call repeats the same arguments.
 */
package com.quanerex.android.mp3.components.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.header.BaseFujiHeaderProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ViewScaffoldLambda implements Function2 {
    public final int $kind;
    public final Function3 $content;
    public final int $endIndex;
    public final Modifier $modifier;
    public final BaseFujiHeaderProperties $properties;
    public final int $startIndex;

    /**
     * $kind is taken from the last constructor argument. The two ints before it are stored as
     * $startIndex and $endIndex and passed through unchanged.
     */
    public ViewScaffoldLambda(BaseFujiHeaderProperties baseFujiHeaderProperties, Modifier modifier, Function3 function3, int i, int i2, int i3) {
        this.$kind = i3;
        this.$properties = baseFujiHeaderProperties;
        this.$modifier = modifier;
        this.$content = function3;
        this.$startIndex = i;
        this.$endIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                BaseFujiHeaderProperties baseFujiHeaderProperties = this.$properties;
                Modifier modifier = this.$modifier;
                Function3 content = this.$content;
                int i = this.$startIndex;
                int i2 = this.$endIndex;
                return FujiScaffoldKt.recomposeFujiScaffold(baseFujiHeaderProperties, modifier, content, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                // As in the first branch, a null or non-Integer second argument fails the unboxing
                // cast before any recomposition runs.
                int intValue2 = (Integer) obj2;
                BaseFujiHeaderProperties baseFujiHeaderProperties2 = this.$properties;
                Modifier modifier2 = this.$modifier;
                Function3 content2 = this.$content;
                int i3 = this.$startIndex;
                int i4 = this.$endIndex;
                return FujiViewKt.recomposeFujiViewHeader(baseFujiHeaderProperties2, modifier2, content2, i3, i4, composer2, intValue2);
        }
    }
}
