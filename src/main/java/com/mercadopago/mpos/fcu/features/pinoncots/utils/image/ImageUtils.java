/*
 * Holds one shared instance; the private constructor stops outside code creating more.
 */
package com.mercadopago.mpos.fcu.features.pinoncots.utils.image;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }
}
