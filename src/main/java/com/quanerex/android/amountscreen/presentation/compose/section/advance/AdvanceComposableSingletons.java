/*
 * Holds seven shared ComposableLambda wrappers, one for each advance-section sample, so callers
 * reuse one instance of each. Each wrapper pairs a sample's INSTANCE with an integer key. Each key
 * equals the number that sample passes to traceEventStart.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.advance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AdvanceComposableSingletons {
    public static final AdvanceComposableSingletons INSTANCE = new AdvanceComposableSingletons();

    /**
     * The arguments are the key, a tracked flag and the block. False leaves tracking off, which
     * fits blocks that capture no state. If a key changes here but the matching sample's trace key
     * does not, the two no longer agree.
     */
    public static final ComposableLambda positiveAdvanceLambda = ComposableLambdaKt.composableLambdaInstance(-2059346279, false, PositiveAdvanceSample.INSTANCE);

    public static final ComposableLambda cautionAdvanceLambda = ComposableLambdaKt.composableLambdaInstance(903898930, false, CautionAdvanceSample.INSTANCE);

    public static final ComposableLambda informativeLabelAdvanceLambda = ComposableLambdaKt.composableLambdaInstance(1202697618, false, InformativeLabelAdvanceSample.INSTANCE);

    public static final ComposableLambda negativeAdvanceLambda = ComposableLambdaKt.composableLambdaInstance(-1448582754, false, NegativeAdvanceSample.INSTANCE);

    public static final ComposableLambda informativeAdvanceLambda = ComposableLambdaKt.composableLambdaInstance(290274991, false, InformativeAdvanceSample.INSTANCE);

    public static final ComposableLambda emptyTextAdvanceLambda = ComposableLambdaKt.composableLambdaInstance(392141232, false, EmptyTextAdvanceSample.INSTANCE);

    public static final ComposableLambda defaultAdvanceLambda = ComposableLambdaKt.composableLambdaInstance(-1791687491, false, DefaultAdvanceSample.INSTANCE);
}
