/*
 * Model for one filter chip that writes itself into a FilterHolder when bound. bind sets the
 * chip's text, checked state, row tag and style, and uses defaults for a null style or for style
 * fields left at 0. equals compares id, name and checked but ignores style. toString renders the
 * three core fields through CardTextBuilder.
 */
package com.quanerex.android.maps.filter.bar.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.maps.filter.bar.holders.BaseHolder;
import com.quanerex.android.maps.filter.bar.holders.FilterHolder;
import com.quanerex.android.maps.filter.bar.holders.HolderBinder;
import com.quanerex.android.maps.views.cards.selectable.CardTextBuilder;

public class FilterChipItem implements HolderBinder {

    public final String id;

    public final String name;

    public final boolean checked;

    /**
     * Mutable and nullable. Only the four-argument constructor sets it, so items built any other
     * way bind with all-default styling.
     */
    public ChipStyle style;

    public FilterChipItem(@NonNull final String id,
                          @NonNull final String name) {
        this(id, name, false);
    }

    /**
     * Copies id and name from another item and takes a new checked flag. The style is not carried
     * over, so the new item binds with defaults.
     */
    public FilterChipItem(@NonNull final FilterChipItem item, final boolean checked) {
        this.id = item.id;
        this.name = item.name;
        this.checked = checked;
    }

    public FilterChipItem(@NonNull final String id,
                          @NonNull final String name,
                          final boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public FilterChipItem(@NonNull final String id,
                          @NonNull final String name,
                          final boolean checked, final ChipStyle style) {
        this.id = id;
        this.name = name;
        this.checked = checked;
        this.style = style;
    }

    @Override
    public final void bind(final BaseHolder baseHolder) {
        // The cast requires the holder passed in to be a FilterHolder; any other BaseHolder throws
        // ClassCastException.
        final FilterHolder filterHolder = (FilterHolder) baseHolder;
        filterHolder.chip.setText(this.name);
        // Stores this item on the row view as its tag, so it can be read back from the view.
        filterHolder.itemView.setTag(this);
        // Goes through ChipView's setChecked override, which can start the chip's width and cross
        // animations.
        filterHolder.chip.setChecked(this.checked);
        final ChipStyle style = this.style;

        // Each style field is checked on its own, and 0 means not set. For example, new
        // ChipStyle(res) keeps the custom background but resets the cross and text colors to
        // defaults. A color value of 0 therefore also selects the default.
        if (style != null) {
            if (style.backgroundResId != 0) {
                filterHolder.chip.setBackgroundResource(this.style.backgroundResId);
            } else {
                filterHolder.chip.setDefaultBackground();
            }

            if (this.style.crossColor != 0) {
                filterHolder.chip.setCustomCrossColor(this.style.crossColor);
            } else {
                filterHolder.chip.setDefaultCrossColor();
            }

            if (this.style.textColor != 0) {
                filterHolder.chip.setTextColor(this.style.textColor);
            } else {
                filterHolder.chip.setDefaultTextColor();
            }
        } else {
            // A null style resets all three properties, so a reused holder does not keep the
            // styling of an item bound earlier.
            filterHolder.chip.setDefaultBackground();
            filterHolder.chip.setDefaultCrossColor();
            filterHolder.chip.setDefaultTextColor();
        }
    }

    /**
     * Checks if the object is equals to the current instance.
     *
     * @param object the object to compare
     * @return true is the object is equal
     */
    @Override
    public final boolean equals(@Nullable final Object object) {
        // Style is not part of equality, so items that differ only in style are equal. A null or
        // non-FilterChipItem argument yields false.
        boolean equals = false;
        if (object instanceof FilterChipItem) {
            final FilterChipItem item = (FilterChipItem) object;
            equals = item.id.equals(this.id)
                    && item.name.equals(this.name) && this.checked == item.checked;
        }
        return equals;
    }

    /**
     * Gets the textual representation of an FilterChipItem object.
     *
     * @return the textual representation
     */
    @Override
    public String toString() {
        final CardTextBuilder stringBuilder = new CardTextBuilder();
        stringBuilder.addLine(this.id, "id");
        stringBuilder.addLine(this.name, "name");
        stringBuilder.addLine(String.valueOf(this.checked), "is_checked");
        return stringBuilder.toString();
    }
}
