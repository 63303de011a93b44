/*
 * Serializable pair of ImageType variants, one for Android and one for iOS. DiscountImage holds
 * two of these, so a full image goes DiscountImage, then PlatformImage, then ImageType.
 */
package com.quanerex.android.payersgrowth.shakeit.dto;

import java.io.Serializable;

public class PlatformImage implements Serializable {

    private static final long serialVersionUID = 6320745548720166666L;

    public final ImageType android;
    public final ImageType ios;

    public PlatformImage(final ImageType android, final ImageType ios) {
        this.android = android;
        this.ios = ios;
    }

    public ImageType getAndroid() {
        return android;
    }

    public ImageType getIos() {
        return ios;
    }
}
