/*
 * Holds one composable lambda, created once when the class loads, that wraps
 * SelectorFooterContentLambda.instance under key -1934941170, the same key that lambda passes to
 * its trace start.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Shared composable lambdas of SelectorFooterContent.kt. */
public final class FooterComposableSingletons {
    public static final FooterComposableSingletons INSTANCE = new FooterComposableSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1934941170, false, SelectorFooterContentLambda.instance);
}
