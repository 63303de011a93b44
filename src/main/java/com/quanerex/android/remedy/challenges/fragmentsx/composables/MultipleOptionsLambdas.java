/*
 * Wraps the four MultipleOptionsContent sample bodies in ComposableLambda objects, built once at
 * class load. Each wrapper's key equals the key its body passes to traceEventStart, so changing
 * one without the other breaks that pairing.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MultipleOptionsLambdas {
    public static final MultipleOptionsLambdas instance = new MultipleOptionsLambdas();

    /**
     * The fields follow the order of the bodies' trace labels, lambda-1 through lambda-4.
     */
    public static final ComposableLambda previewWithDetails = ComposableLambdaKt.composableLambdaInstance(-659447915, false, MultipleOptionsWithDetailsPreview.instance);

    public static final ComposableLambda previewSelected = ComposableLambdaKt.composableLambdaInstance(38092214, false, MultipleOptionsSelectedPreview.instance);

    public static final ComposableLambda previewUnselected = ComposableLambdaKt.composableLambdaInstance(673397145, false, MultipleOptionsUnselectedPreview.instance);

    public static final ComposableLambda previewTwoActions = ComposableLambdaKt.composableLambdaInstance(-41608826, false, MultipleOptionsTwoActionsPreview.instance);
}
