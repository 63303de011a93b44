/*
 * Models an image banner usable both as a list item and as section content, holding the image, its
 * aspect, an optional link, two colors, tracking and an accessibility text. Equality and hashing
 * look only at the image and the link, isValid gates display, and getItemType maps it to its view
 * type.
 */
package com.quanerex.android.discounts.payers.commons.domain.image_banner;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.core.utils.StringUtils;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

import j$.util.Objects;

@Model
public class ImageBanner extends ItemModel implements SectionContent {

    private final String accessibilityDescription;

    private final float aspect;

    private final String endColor;

    private final String image;

    private String link;

    private final String startColor;

    private final Tracking tracking;

    public ImageBanner(@NonNull final String id,
                       @NonNull final SectionFormat format,
                       @NonNull final String image,
                       final float aspect,
                       final String link,
                       final String startColor,
                       final String endColor,
                       final Tracking tracking,
                       final String accessibilityDescription) {
        super(id, format);
        this.image = image;
        this.aspect = aspect;
        this.link = link;
        this.startColor = startColor;
        this.endColor = endColor;
        this.tracking = tracking;
        this.accessibilityDescription = accessibilityDescription;
    }

    /**
     * Only image and link are compared, null-safely; banners that differ just in id, aspect,
     * colors or tracking are equal, and the getClass check keeps subclass instances unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ImageBanner that = (ImageBanner) o;

        if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
            return false;
        }

        return this.link != null ? this.link.equals(that.link) : that.link == null;
    }

    /**
     * Returns the empty string when no description was given, so callers need no null check.
     */
    public final String getAccessibilityDescription() {
        return Objects.requireNonNullElse(accessibilityDescription, "");
    }

    public final float getAspect() {
        return aspect;
    }

    public final String getEndColor() {
        return endColor;
    }

    public final String getImage() {
        return image;
    }

    public final String getLink() {
        return link;
    }

    public final String getStartColor() {
        return startColor;
    }

    @Override
    public final Tracking getTracking() {
        return tracking;
    }

    /**
     * Hashes the same fields as equals, as 31 * hash(image) + hash(link) with 0 for a null field,
     * so equal banners share a hash.
     */
    @Override
    public final int hashCode() {
        int result = this.image != null ? this.image.hashCode() : 0;
        result = 31 * result + (this.link != null ? this.link.hashCode() : 0);
        return result;
    }

    /**
     * Requires an aspect above zero, which also rejects NaN, and a non-null, non-empty image;
     * aspect 1.5 with image "a" passes, while aspect 0 fails.
     */
    @Override
    public final boolean isValid() {
        return aspect > 0.0 && !StringUtils.isNullOrEmpty(image);
    }

    /**
     * Reports the enum position, so reordering ItemType constants changes this value.
     */
    @Override
    public final int getItemType() {
        return ItemType.IMAGE_BANNER.ordinal();
    }
}
