package com.quanerex.android.everest_canvas.compose;

import kotlin.jvm.functions.Function0;

/**
 * This object is the invoker for the image loader provider.
 */
@SuppressWarnings("MatchingDeclarationName")
public final class ImageLoaderProvider  implements Function0 {

    @Override
    public final Object invoke() {
        // The class holds no state, so every call returns a newly created default.
        return ImageLoaderProvidableCompositionLocal.createDefault();
    }
}
