/*
 * Exposes linear progress indicator content as a no-argument Kotlin function. invoke casts the
 * captured content to the subtype that kind selects and returns the result of the matching helper.
 */
package com.quanerex.android.mp3.components.progressindicator.linear;

import kotlin.jvm.functions.Function0;

public final class ProgressIndicatorLinearBridge implements Function0 {

    public final FujiProgressIndicatorLinearContent content;
    // Selects which lambda body invoke runs.
    public final int kind;

    public ProgressIndicatorLinearBridge(FujiProgressIndicatorLinearContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a Basic instance, and every other kind needs a Segment. A mismatched pair
        // is only caught when invoke runs, as a ClassCastException, never at construction.
        switch (kind) {
            case 0: return ProgressIndicatorLinearKt$ProgressIndicatorLinear$1.basicPercentageFraction((FujiProgressIndicatorLinearContent.Basic) content);
            default: return ProgressIndicatorLinearKt$ProgressIndicatorLinear$1.segmentSteps((FujiProgressIndicatorLinearContent.Segment) content);
        }
    }
}
