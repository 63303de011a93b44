/*
 * Holds the three composable lambdas of the search action row. Each is built once at class load
 * around its stateless singleton body and keyed by the same number that body passes to
 * traceEventStart, so every composition reuses the same objects.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SearchActionRowSingletons {
    public static final SearchActionRowSingletons instance = new SearchActionRowSingletons();
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-1653874283, false, IconLambda.instance);
    public static final ComposableLambda thumbnailLambda = ComposableLambdaKt.composableLambdaInstance(2082147608, false, ThumbnailLambda.instance);
    public static final ComposableLambda trailingIconLambda = ComposableLambdaKt.composableLambdaInstance(-821735179, false, TrailingIconLambda.instance);
}
