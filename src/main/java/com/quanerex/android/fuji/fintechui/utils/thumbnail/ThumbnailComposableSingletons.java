/*
 * Holds one ComposableLambda, built once at class load, that wraps the badge icon renderer under
 * the same key its trace events use.
 */
package com.quanerex.android.fuji.fintechui.utils.thumbnail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ThumbnailComposableSingletons {
    public static final ThumbnailComposableSingletons instance = new ThumbnailComposableSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-205435147, false, BadgeIconComposable.instance);
}
