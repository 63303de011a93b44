/*
 * Binds a section layout's root and its two required children, a section container and a divider,
 * to typed fields. inflate creates the layout unattached, and bind looks up both children,
 * throwing if either is missing.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class ParentSectionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout storeParentSection;

    /**
     * The constructor takes storeParentSection before divider, the reverse of the field
     * declarations. Because a LinearLayout also fits the View parameter, swapped arguments would
     * still compile, so the argument order in bind must match this one.
     */
    private ParentSectionBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout storeParentSection,
            @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
        this.storeParentSection = storeParentSection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentSectionBinding bind(@NonNull View view) {
        int i = ResourceIds.cash_rails_store_parent_section;
        LinearLayout storeParentSection = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (storeParentSection != null) {
            i = ResourceIds.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (divider != null) {
                return new ParentSectionBinding((LinearLayout) view, storeParentSection, divider);
            }
        }
        // i names whichever lookup failed: the section container if it was missing, otherwise the
        // divider.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ParentSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.cash_rails_ui_component_parent_section, null, false));
    }
}
