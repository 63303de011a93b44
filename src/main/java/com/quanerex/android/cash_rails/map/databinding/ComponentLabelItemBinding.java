/*
 * Wraps a label item layout: inflate builds it from resources without a parent and bind locates a
 * title text and an icon image inside it, returning typed references or throwing if one is
 * missing.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class ComponentLabelItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesTextView atvStepTitle;

    /**
     * Refers to the same ConstraintLayout as root; bind passes one object for both.
     */
    public final ConstraintLayout container;

    public final ImageView imgIcon;

    private ComponentLabelItemBinding(ConstraintLayout root, AndesTextView atvStepTitle, ConstraintLayout container, ImageView imgIcon) {
        this.root = root;
        this.atvStepTitle = atvStepTitle;
        this.container = container;
        this.imgIcon = imgIcon;
    }

    public static ComponentLabelItemBinding bind(View view) {
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.atv_step_title;
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            // The cast happens only after the title is found, so a missing title is reported
            // before a wrong root type would surface.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = com.quanerex.android.cash_rails.map.MapResourceIds.img_icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new ComponentLabelItemBinding(constraintLayout, andesTextView, constraintLayout, imageView);
            }
        }
        // Names whichever id was being looked up when a search failed: the title's first,
        // otherwise the icon's.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ComponentLabelItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_component_label_item, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
