/*
 * Holds three ComposableLambda wrappers, built once at class load, around the sample header,
 * simple title and close-button previews. Each key equals the one its wrapped lambda passes to
 * traceEventStart, and each wrapper is created with the tracking argument set to false.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Preview content for RemedyHeaderComposable. */
public final class RemedyHeaderSingletons {
    public static final RemedyHeaderSingletons instance = new RemedyHeaderSingletons();

    public static final ComposableLambda sampleHeaderLambda = ComposableLambdaKt.composableLambdaInstance(162272421, false, RemedyHeaderSampleLambda.INSTANCE);

    public static final ComposableLambda simpleTitleLambda = ComposableLambdaKt.composableLambdaInstance(-512411019, false, SimpleTitleLambda.INSTANCE);

    public static final ComposableLambda closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(807249894, false, CloseButtonLambda.INSTANCE);
}
