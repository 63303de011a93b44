/*
 * Binds the in-situ buttons group component, a single AndesButtonGroup under a FrameLayout root.
 * inflate creates the tree with no parent. bind returns the binding if the group is present and
 * otherwise throws a NullPointerException naming button_group_container, and getRoot returns the
 * FrameLayout.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.cash_rails.map.MapResourceIds2;
import com.quanerex.android.cash_rails.map.ResourceIds;

public final class InSituButtonsGroupBinding implements ViewBinding {
    public final AndesButtonGroup buttonGroup;
    public final FrameLayout rootView;

    private InSituButtonsGroupBinding(FrameLayout frameLayout, AndesButtonGroup andesButtonGroup) {
        this.rootView = frameLayout;
        this.buttonGroup = andesButtonGroup;
    }

    public static InSituButtonsGroupBinding bind(View view) {
        int i = MapResourceIds2.button_group_container;
        AndesButtonGroup andesButtonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(view, i);
        if (andesButtonGroup != null) {
            // The root cast runs only once the group is found, so a root that is not a FrameLayout
            // throws ClassCastException instead of the missing-view error.
            FrameLayout frameLayout = (FrameLayout) view;
            return new InSituButtonsGroupBinding(frameLayout, andesButtonGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InSituButtonsGroupBinding inflate(LayoutInflater layoutInflater) {
        // The null parent and false attach flag leave it to the caller to add the root to a
        // container.
        return bind(layoutInflater.inflate(ResourceIds.cash_rails_map_insitu_buttons_group_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
