/*
 * Keeps one static composable lambda that wraps FilePreviewProgressIndicator.INSTANCE and is
 * created once, when the class loads.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.file_preview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FilePreviewComposables {
    public static final FilePreviewComposables INSTANCE = new FilePreviewComposables();
    /**
     * Its key matches the one FilePreviewProgressIndicator passes to traceEventStart.
     */
    public static final ComposableLambda progressIndicatorLambda = ComposableLambdaKt.composableLambdaInstance(1106390239, false, FilePreviewProgressIndicator.INSTANCE);
}
