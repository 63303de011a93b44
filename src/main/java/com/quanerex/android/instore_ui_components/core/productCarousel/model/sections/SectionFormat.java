package com.quanerex.android.instore_ui_components.core.productCarousel.model.sections;

import com.quanerex.android.commons.serialization.annotations.Model;

import org.jetbrains.annotations.Nullable;

/**
 * Model class used to customize a section layout.
 */
@Model
public class SectionFormat {

    /**
     * Flag that control if a section has to have a shadow or not.
     */
    private final boolean shadow;

    /**
     * Overlay color of the section.
     */
    private final Integer overlay;

    /**
     * Flag that control if the section is pinned.
     */
    private final boolean pinned;

    /**
     * Section margins.
     */
    private Margins marginSize;

    public SectionFormat(final boolean shadow, @Nullable final Integer overlay, final boolean pinned, final Margins marginSize) {
        this.shadow = shadow;
        this.overlay = overlay;
        this.pinned = pinned;
        this.marginSize = marginSize;
    }

    @Nullable
    public final Integer getOverlay() {
        return overlay;
    }

    /**
     * Only shadow and overlay take part. Two formats that differ only in pinned or marginSize
     * compare equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Classes must match exactly, so a subclass instance never equals a plain SectionFormat.
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        final SectionFormat other = (SectionFormat) o;

        if (shadow != other.shadow) {
            return false;
        } else {
            if (overlay == null) {
                return other.overlay == null;
            } else {
                return overlay.equals(other.overlay);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals. For example, shadow true with a null overlay gives 1
        // * 31 + 0 = 31.
        return (shadow ? 1 : 0) * 31 + (overlay == null ? 0 : overlay.hashCode());
    }
}
