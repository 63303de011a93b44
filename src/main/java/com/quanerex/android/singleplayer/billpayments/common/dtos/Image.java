/*
 * Describes a remote image as a base url, a file extension, a flag for whether a size suffix may
 * be inserted between them, and a placeholder for use while it loads or when no url can be built.
 */
package com.quanerex.android.singleplayer.billpayments.common.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class Image implements Serializable {

    private static final long serialVersionUID = 8006987313808221423L;

    private final String url;
    private final String extension;
    private final boolean dimensionEnabled;
    private final String placeholder;

    Image(String url, String extension, boolean dimensionEnabled, String placeholder) {
        this.url = url;
        this.extension = extension;
        this.dimensionEnabled = dimensionEnabled;
        this.placeholder = placeholder;
    }

    /**
     * Joins url, the dimension (only when dimensionEnabled) and extension. For example, url
     * "img/a", dimension "_2x" and extension ".png" give "img/a_2x.png", or "img/a.png" with the
     * flag off. If url or extension is null, the result is null.
     */
    public String getImageUrl(String dimension) {
        String fullUrl;
        if (url != null && extension != null) {
            String dim = dimensionEnabled ? dimension : "";
            fullUrl = url + dim + extension;
        } else {
            fullUrl = null;
        }

        return fullUrl;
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
