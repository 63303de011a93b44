/*
 * Models a row item for the home list with a title, subtitle, several labels, a link, colors, an
 * optional pill and overlay, a highlight flag and tracking, on top of the id and format handed to
 * ItemModel. equals and hashCode cover the same twelve display fields and leave out highlighted,
 * tracking and the ItemModel values, so the two stay consistent with each other. getItemType
 * reports the ROW ordinal, and newEmpty builds an instance with every reference field null.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.row;

import com.quanerex.android.discounts.payers.commons.domain.PillResponse;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

public class RowItem2 extends ItemModel {

    /**
     * Colors are kept as plain strings and are not parsed or checked here.
     */
    public final String backgroundColor;
    public final String caption;
    public final String footer;
    public final boolean highlighted;
    public final String link;
    public final String mainLabel;
    public final PillResponse pill;
    public final RowOverlayModel overlay;
    public final String rightLabel;
    public final String subtitle;
    public final String textColor;
    public final String title;
    public final String topLabel;
    public final Tracking tracking;

    /**
     * Arguments are positional and many share the String type, so a caller that swaps two of them,
     * such as title and subtitle, still compiles but fills the wrong field.
     */
    public RowItem2(String id, SectionFormat format, String title, String subtitle, String rightLabel, String mainLabel, String topLabel, String link, String textColor, PillResponse pill, RowOverlayModel overlay, boolean highlighted, String backgroundColor, String caption, String footer, Tracking tracking) {
        super(id, format);
        this.title = title;
        this.subtitle = subtitle;
        this.rightLabel = rightLabel;
        this.mainLabel = mainLabel;
        this.topLabel = topLabel;
        this.link = link;
        this.textColor = textColor;
        this.pill = pill;
        this.overlay = overlay;
        this.highlighted = highlighted;
        this.backgroundColor = backgroundColor;
        this.caption = caption;
        this.footer = footer;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Fields are compared one at a time and the first mismatch returns false; a null field
        // matches only a null field in the other row. Changing highlighted or tracking never
        // changes the result.
        RowItem2 row2 = (RowItem2) obj;
        String title = this.title;
        if (title == null ? row2.title != null : !title.equals(row2.title)) {
            return false;
        }
        String subtitle = this.subtitle;
        if (subtitle == null ? row2.subtitle != null : !subtitle.equals(row2.subtitle)) {
            return false;
        }
        String rightLabel = this.rightLabel;
        if (rightLabel == null ? row2.rightLabel != null : !rightLabel.equals(row2.rightLabel)) {
            return false;
        }
        String mainLabel = this.mainLabel;
        if (mainLabel == null ? row2.mainLabel != null : !mainLabel.equals(row2.mainLabel)) {
            return false;
        }
        String topLabel = this.topLabel;
        if (topLabel == null ? row2.topLabel != null : !topLabel.equals(row2.topLabel)) {
            return false;
        }
        String link = this.link;
        if (link == null ? row2.link != null : !link.equals(row2.link)) {
            return false;
        }
        String textColor = this.textColor;
        if (textColor == null ? row2.textColor != null : !textColor.equals(row2.textColor)) {
            return false;
        }
        PillResponse pill = this.pill;
        if (pill == null ? row2.pill != null : !pill.equals(row2.pill)) {
            return false;
        }
        RowOverlayModel overlay = this.overlay;
        if (overlay == null ? row2.overlay != null : !overlay.equals(row2.overlay)) {
            return false;
        }
        String footer = this.footer;
        if (footer == null ? row2.footer != null : !footer.equals(row2.footer)) {
            return false;
        }
        String caption = this.caption;
        if (caption == null ? row2.caption != null : !caption.equals(row2.caption)) {
            return false;
        }
        String backgroundColor = this.backgroundColor;
        return backgroundColor == null ? row2.backgroundColor == null : backgroundColor.equals(row2.backgroundColor);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int footerHash = 0;
        // Each step adds a field's hash, or 0 when it is null, and multiplies by 31; with title
        // "a" (hash 97) and subtitle null, the running value is 97*31 = 3007, then (3007+0)*31 =
        // 93217. Larger values wrap around silently on int overflow.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String rightLabel = this.rightLabel;
        result = (result + (rightLabel != null ? rightLabel.hashCode() : 0)) * 31;
        String mainLabel = this.mainLabel;
        result = (result + (mainLabel != null ? mainLabel.hashCode() : 0)) * 31;
        String topLabel = this.topLabel;
        result = (result + (topLabel != null ? topLabel.hashCode() : 0)) * 31;
        String link = this.link;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        String textColor = this.textColor;
        result = (result + (textColor != null ? textColor.hashCode() : 0)) * 31;
        PillResponse pill = this.pill;
        result = (result + (pill != null ? pill.hashCode() : 0)) * 31;
        RowOverlayModel overlay = this.overlay;
        result = (result + (overlay != null ? overlay.hashCode() : 0)) * 31;
        String backgroundColor = this.backgroundColor;
        result = (result + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
        String caption = this.caption;
        result = (result + (caption != null ? caption.hashCode() : 0)) * 31;
        String footer = this.footer;
        if (footer != null) {
            footerHash = footer.hashCode();
        }
        // The footer hash is added last without a further multiply, ending the chain. A field
        // added here must also be compared in equals, or two equal rows could get different
        // hashes.
        return result + footerHash;
    }

    @Override
    public final int getItemType() {
        // The value is the constant's position in ItemType, so reordering that enum changes the
        // type number reported.
        return ItemType.ROW.ordinal();
    }

    @Override
    public final ItemModel newEmpty() {
        // All references are null and highlighted is false, so any two results of newEmpty are
        // equal and share the hash 0.
        return new RowItem2(null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null);
    }

    @Override
    public final Tracking getTracking() {
        // Returns the tracking given to the constructor, which equals and hashCode ignore.
        return this.tracking;
    }
}
