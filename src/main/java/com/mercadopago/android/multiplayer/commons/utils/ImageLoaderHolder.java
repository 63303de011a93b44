/*
 * Holds one process-wide ImageLoader.
 */
package com.mercadopago.android.multiplayer.commons.utils;

import com.quanerex.android.everest_canvas.core.base.ImageLoader;

/**
 * Holds a shared ImageLoader instance.
 */
public final class ImageLoaderHolder {

    /**
     * Null until assigned; volatile makes an assignment from one thread visible to readers on
     * other threads.
     */
    public static volatile ImageLoader imageLoader = null;

    public static final ImageLoaderHolder instance =
            new ImageLoaderHolder();

    private ImageLoaderHolder() {
    }
}
