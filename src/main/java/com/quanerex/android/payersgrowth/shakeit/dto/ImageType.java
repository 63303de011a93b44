/*
 * Serializable set of image references held as Strings, one per Android screen density bucket plus
 * an animation entry. PlatformImage holds one of these for Android and one for iOS.
 */
package com.quanerex.android.payersgrowth.shakeit.dto;

import java.io.Serializable;

public class ImageType implements Serializable {

    private static final long serialVersionUID = -1000078528664882101L;

    /**
     * Unlike the other DTOs here, these fields are public and not final, so they can be reassigned
     * after construction.
     */
    public String hdpi;
    public String mdpi;
    public String xhdpi;
    public String xxhdpi;
    public String xxxhdpi;
    public String animation;

    /**
     * The constructor takes hdpi before mdpi, which is not ascending density order, so arguments
     * must follow this order exactly.
     */
    public ImageType(final String hdpi, final String mdpi, final String xhdpi, final String xxhdpi,
        final String xxxhdpi, final String animation) {
        this.hdpi = hdpi;
        this.mdpi = mdpi;
        this.xhdpi = xhdpi;
        this.xxhdpi = xxhdpi;
        this.xxxhdpi = xxxhdpi;
        this.animation = animation;
    }

    public String getHdpi() {
        return hdpi;
    }

    public String getMdpi() {
        return mdpi;
    }

    public String getXhdpi() {
        return xhdpi;
    }

    public String getXxhdpi() {
        return xxhdpi;
    }

    public String getXxxhdpi() {
        return xxxhdpi;
    }

    public String getAnimation() {
        return animation;
    }
}
