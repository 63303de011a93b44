/*
 * Exposes one shared ComposableLambda that wraps SelectorHeaderLambda.INSTANCE, keyed by the same
 * number that lambda passes to traceEventStart; the false argument creates it untracked.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.header;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SelectorHeaderComposables {

    public static final SelectorHeaderComposables instance = new SelectorHeaderComposables();

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(2120273984, false, SelectorHeaderLambda.INSTANCE);
}
