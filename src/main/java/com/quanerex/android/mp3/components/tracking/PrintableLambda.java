/*
 * Recomposition callback that captures analytics tracks, a start spacing, a content function and
 * two indices. When called with a Composer and an int, it replays them into one of two restart
 * functions chosen by $kind. Every field is final and set once in the constructor, so each
 * invocation repeats the same call with the same captured arguments.
 */
package com.quanerex.android.mp3.components.tracking;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PrintableLambda implements Function2 {
    public final int $kind;
    public final FujiSubcomponentsTracks $analyticsTracks;
    public final Function2 $content;
    public final int $endIndex;
    public final int $startIndex;
    public final float $startSpacing;

    /**
     * The last argument becomes $kind even though it is stored first. Callers pass 0 to pick
     * restartFujiPrintableSubcomponentsAgain and any other value to pick
     * restartFujiPrintableSubcomponents.
     */
    public PrintableLambda(FujiSubcomponentsTracks fujiSubcomponentsTracks, float f, Function2 function2, int i, int i2, int i3) {
        this.$kind = i3;
        this.$analyticsTracks = fujiSubcomponentsTracks;
        this.$startSpacing = f;
        this.$content = function2;
        this.$startIndex = i;
        this.$endIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The cast and unboxing throw ClassCastException if the second argument is not an
                // Integer, and NullPointerException if it is null.
                int intValue = (Integer) obj2;
                FujiSubcomponentsTracks fujiSubcomponentsTracks = this.$analyticsTracks;
                float f = this.$startSpacing;
                Function2 content = this.$content;
                int i = this.$startIndex;
                int i2 = this.$endIndex;
                return FujiPrintableKt.restartFujiPrintableSubcomponentsAgain(fujiSubcomponentsTracks, f, content, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                FujiSubcomponentsTracks fujiSubcomponentsTracks2 = this.$analyticsTracks;
                float f2 = this.$startSpacing;
                Function2 content2 = this.$content;
                int i3 = this.$startIndex;
                int i4 = this.$endIndex;
                return FujiPrintableKt.restartFujiPrintableSubcomponents(fujiSubcomponentsTracks2, f2, content2, i3, i4, composer2, intValue2);
        }
    }
}
