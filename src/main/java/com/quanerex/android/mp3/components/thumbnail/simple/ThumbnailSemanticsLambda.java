/*
 * One-argument callback that casts its argument to a semantics receiver and passes it to the
 * thumbnail's clearSemantics handler, returning that handler's result.
 */
package com.quanerex.android.mp3.components.thumbnail.simple;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ThumbnailSemanticsLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        return FujiThumbnailSimpleKt$FujiThumbnailSimple$1$1$2.clearSemantics(semantics);
    }
}
