/*
 * Holds a single shared ComposableLambda, built once at class load from
 * OnGridPreviewLambda.INSTANCE with key 1034065922 and tracking off.
 */
package com.quanerex.android.andes.components.thumbnail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ThumbnailComposableSingletons {

    public static final ThumbnailComposableSingletons INSTANCE = new ThumbnailComposableSingletons();

    public static final ComposableLambda onGridLambda = ComposableLambdaKt.composableLambdaInstance(1034065922, false, OnGridPreviewLambda.INSTANCE);
}
