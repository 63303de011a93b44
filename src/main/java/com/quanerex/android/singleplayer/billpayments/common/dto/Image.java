/*
 * Immutable, serializable image reference whose main job is building a download URL. getImageUrl
 * joins the base url, an optional size segment and the extension. The other accessors return the
 * display flags, placeholder, type string and attributes unchanged.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class Image implements Serializable {

    private static final long serialVersionUID = 8006987313808221423L;

    private final String url;

    private final String extension;

    private final boolean dimensionEnabled;

    private final String placeholder;

    private final boolean animationEnabled;

    private final boolean odrEnabled;

    private final String type;

    private final Attributes attributes;

    public Image(String url, String extension, boolean dimensionEnabled, String placeholder,
                 boolean animationEnabled, boolean odrEnabled, Attributes attributes, String type) {
        this.url = url;
        this.extension = extension;
        this.dimensionEnabled = dimensionEnabled;
        this.placeholder = placeholder;
        this.animationEnabled = animationEnabled;
        this.odrEnabled = odrEnabled;
        this.attributes = attributes;
        this.type = type;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Returns null unless both url and extension are set. With url icon, extension .png and size
     * _64, a dimension-enabled image gives icon_64.png, and otherwise icon.png, ignoring size. A
     * null size on a dimension-enabled image is appended as the text null.
     */
    public String getImageUrl(final String size) {
        if (url != null && extension != null) {
            final String builtSize = dimensionEnabled ? size : "";
            return url + builtSize + extension;
        } else {
            return null;
        }
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public boolean isOdrEnabled() {
        return odrEnabled;
    }

    @Override
    public String toString() {
        return "Image{" +
                "url='" + url + '\'' +
                ", extension='" + extension + '\'' +
                ", dimensionEnabled=" + dimensionEnabled +
                ", placeholder='" + placeholder + '\'' +
                ", animation=" + animationEnabled +
                ", odrEnabled=" + odrEnabled +
                ", type=" + type +
                ", attributes=" + attributes +
                '}';
    }
}
