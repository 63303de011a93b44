/*
 * Binds a FilterItem to an option row whose root view is a CheckBox, showing its name and checked
 * state, and giving it either an enabled or a greyed-out look.
 */
package com.quanerex.android.maps.filter.screen.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.filter.screen.model.FilterItem;

public final class CheckRowHolder extends BindableHolder {

    public CheckRowHolder(final LayoutInflater inflater, final ViewGroup parent) {
        super(inflater.inflate(MapsLayoutIds.maps_item_filter_screen_section_row, parent, false));
    }

    @Override
    public final void bind(final Object object) {
        // Throws ClassCastException if anything other than a FilterItem is passed; the row
        // layout's root must itself be a CheckBox for the casts that follow.
        final FilterItem item = (FilterItem) object;

        ((CheckBox) itemView).setText(item.getName());
        ((CheckBox) itemView).setChecked(item.isSelected());

        // Stores the bound item on the view, so code that holds only the view can read it.
        itemView.setTag(item);

        // Disabled rows stay visible but get dark grey text; enabled rows get black text.
        if(item.isEnabled()) {
            itemView.setEnabled(true);
            ((CheckBox) itemView).setTextColor(itemView.getResources().getColor(ColorRes.ui_components_black_color));
        } else {
            itemView.setEnabled(false);
            ((CheckBox) itemView).setTextColor(itemView.getResources().getColor(ColorRes.ui_components_dark_grey_color));
        }
    }
}
