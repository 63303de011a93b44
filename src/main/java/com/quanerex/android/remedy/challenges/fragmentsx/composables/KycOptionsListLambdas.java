/*
 * Holds two ComposableLambda wrappers, one for the empty-state title body and one for the fish
 * bowl image body. Each is built once at class load around its body's shared instance, using that
 * body's own group key.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class KycOptionsListLambdas {
    public static final KycOptionsListLambdas instance = new KycOptionsListLambdas();

    public static final ComposableLambda emptyStateTitle = ComposableLambdaKt.composableLambdaInstance(-1275167084, false, EmptyStateTitleLambda.instance);

    public static final ComposableLambda fishBowlImage = ComposableLambdaKt.composableLambdaInstance(1651339602, false, FishBowlImageLambda.instance);
}
