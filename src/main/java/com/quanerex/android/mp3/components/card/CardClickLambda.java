/*
 * Function0 that, when invoked, passes its stored processor, interval and onClick to one of two
 * safe-click helpers and returns that helper's result. Variant 0 picks
 * FujiCardKt.safeClickEventLambda, and any other value picks FujiSkeletonKt.processSafeClick.
 */
package com.quanerex.android.mp3.components.card;

import com.quanerex.android.mp3.components.skeleton.FujiSkeletonKt;
import com.quanerex.android.mp3.components.utils.SafeClickEventProcessor;

import kotlin.jvm.functions.Function0;

public final class CardClickLambda implements Function0 {
    public final int variant;
    public final SafeClickEventProcessor processor;
    public final long interval;
    public final Function0 onClick;

    /**
     * The variant is the last constructor argument even though it is the first field. Both helpers
     * receive the remaining three values in the same order.
     */
    public CardClickLambda(SafeClickEventProcessor processor, long interval, Function0 onClick, int variant) {
        this.variant = variant;
        this.processor = processor;
        this.interval = interval;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FujiCardKt.safeClickEventLambda(this.processor, this.interval, this.onClick);
            default:
                return FujiSkeletonKt.processSafeClick(this.processor, this.interval, this.onClick);
        }
    }
}
