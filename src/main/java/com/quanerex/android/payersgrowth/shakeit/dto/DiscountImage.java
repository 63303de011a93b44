/*
 * Serializable pair of platform images, a primary and a secondary, each set once in the
 * constructor and exposed both as public final fields and through getters.
 */
package com.quanerex.android.payersgrowth.shakeit.dto;

import java.io.Serializable;

public class DiscountImage implements Serializable {
    private static final long serialVersionUID = -6577764415564656512L;

    public final PlatformImage primaryImage;
    public final PlatformImage secondaryImage;

    public DiscountImage(final PlatformImage primaryImage, final PlatformImage secondaryImage) {
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    public PlatformImage getPrimaryImage() {
        return primaryImage;
    }

    public PlatformImage getSecondaryImage() {
        return secondaryImage;
    }
}
