/*
 * Binds a button section whose root ConstraintLayout is exposed twice, as root and as layout,
 * alongside the AndesButton found by id. bind does the single lookup and throws if the button is
 * missing; inflate produces a tree with no parent and binds it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class AndesButtonSectionBinding implements ViewBinding {
    public final AndesButton button;
    public final ConstraintLayout layout;
    public final ConstraintLayout root;

    /**
     * bind always passes the same object for root and layout, so changes made through either field
     * act on the same view.
     */
    private AndesButtonSectionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AndesButton andesButton) {
        this.root = constraintLayout;
        this.layout = constraintLayout2;
        this.button = andesButton;
    }

    public static AndesButtonSectionBinding bind(View view) {
        // The cast happens before the lookup, so a root of the wrong type fails with
        // ClassCastException even when the button exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = DaManagementIds.button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            return new AndesButtonSectionBinding(constraintLayout, constraintLayout, andesButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AndesButtonSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_andes_button_section, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
