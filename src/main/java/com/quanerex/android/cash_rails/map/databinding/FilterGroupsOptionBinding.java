/*
 * Binds one filter option row: a checkbox, a description text, an icon, a LinearLayout and a title
 * text inside a ConstraintLayout root. inflate builds the row from resources with no parent and
 * passes it to bind, which must find all five children; the binding then exposes the checkbox,
 * both texts and the icon, while the LinearLayout is only checked for presence.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class FilterGroupsOptionBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesCheckbox mapFilterCheckItem;

    public final AndesTextView mapFilterDescriptionItem;

    public final ImageView mapFilterIconItem;

    public final AndesTextView mapFilterTitleItem;

    /**
     * container and mapFilterLlText are accepted but not stored, so callers reach only root and
     * the four fields below.
     */
    private FilterGroupsOptionBinding(ConstraintLayout root, ConstraintLayout container, AndesCheckbox mapFilterCheckItem, AndesTextView mapFilterDescriptionItem, ImageView mapFilterIconItem, LinearLayout mapFilterLlText, AndesTextView mapFilterTitleItem) {
        this.root = root;
        this.mapFilterCheckItem = mapFilterCheckItem;
        this.mapFilterDescriptionItem = mapFilterDescriptionItem;
        this.mapFilterIconItem = mapFilterIconItem;
        this.mapFilterTitleItem = mapFilterTitleItem;
    }

    public static FilterGroupsOptionBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.map_filter_check_item;
        AndesCheckbox andesCheckbox = (AndesCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesCheckbox != null) {
            id = com.quanerex.android.cash_rails.map.MapResourceIds.map_filter_description_item;
            AndesTextView descriptionText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (descriptionText != null) {
                id = com.quanerex.android.cash_rails.map.MapResourceIds.map_filter_icon_item;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // This LinearLayout must be present even though the binding keeps no field for
                    // it.
                    id = com.quanerex.android.cash_rails.map.MapResourceIds.map_filter_ll_text;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = com.quanerex.android.cash_rails.map.MapResourceIds.map_filter_title_item;
                        AndesTextView titleText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            // The same ConstraintLayout is passed as both root and container.
                            return new FilterGroupsOptionBinding(constraintLayout, constraintLayout, andesCheckbox, descriptionText, imageView, linearLayout, titleText);
                        }
                    }
                }
            }
        }
        // id holds the child whose search failed; e.g. with the icon absent, the message names the
        // icon and the two later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FilterGroupsOptionBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent; getRoot() must be attached by the caller.
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_filter_bottom_sheet_groups_option_component, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
