/*
 * No-argument function whose captured target is read as an AsyncImagePainter for type 0 and passed
 * to observePainter, or read as a Context for other types and passed to newImageLoader.
 */
package com.quanerex.android.everest_canvas.compose;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * This class is responsible to manage an invoker for the image loader.
 */
@SuppressWarnings("MatchingDeclarationName")
public final class ImageLoaderInvoker implements Function0 {

    public final int type;
    /**
     * Its runtime class must match the type, since a mismatch fails only when invoke casts it.
     */
    public final Object target;

    public ImageLoaderInvoker(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AsyncImagePainter$onRemembered$1.observePainter((AsyncImagePainter) this.target);
            default:
                return ImageLoaderProviderKt.newImageLoader((Context) this.target);
        }
    }
}
