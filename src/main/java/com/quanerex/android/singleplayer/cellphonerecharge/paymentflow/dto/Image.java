/*
 * Describes a remote image as a base URL plus a file extension, with an optional size part
 * inserted between them, and keeps a placeholder value alongside.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class Image implements Serializable {

    private static final long serialVersionUID = -6516709965503189531L;

    private final String url;
    private final String extension;
    private final boolean dimensionEnabled;
    private final String placeholder;

    Image(final String url, final String extension, final boolean dimensionEnabled, final String placeholder) {
        this.url = url;
        this.extension = extension;
        this.dimensionEnabled = dimensionEnabled;
        this.placeholder = placeholder;
    }

    /**
     * Returns null unless both url and extension are set; otherwise it joins url, the size part
     * and extension, where the size part is imageSize only when dimensionEnabled is true. Example:
     * url "base/logo", extension ".png" and imageSize "-large" give "base/logo-large.png", or
     * "base/logo.png" when dimensionEnabled is false.
     */
    public String getImageUrl(final String imageSize) {
        String imgUrl = null;
        if (url != null && extension != null) {
            final String size = dimensionEnabled ? imageSize : "";
            imgUrl = url + size + extension;
        }
        return imgUrl;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public String toString() {
        return "Image{" +
            "url='" + url + '\'' +
            ", extension='" + extension + '\'' +
            ", dimensionEnabled=" + dimensionEnabled +
            ", placeholder='" + placeholder + '\'' +
            '}';
    }
}
