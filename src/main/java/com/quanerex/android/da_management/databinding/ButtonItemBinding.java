/*
 * Holds the views of a button item: the ConstraintLayout root and the da_item_button child. bind
 * resolves the button once and throws if it is absent. inflate creates the item unattached, so
 * whoever uses it must add getRoot() to a container.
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

public final class ButtonItemBinding implements ViewBinding {
    public final AndesButton button;
    public final ConstraintLayout root;

    private ButtonItemBinding(ConstraintLayout constraintLayout, AndesButton andesButton) {
        this.root = constraintLayout;
        this.button = andesButton;
    }

    /**
     * The root must itself be a ConstraintLayout, since it is cast directly; only the button is
     * searched for among its descendants.
     */
    public static ButtonItemBinding bind(View view) {
        int i = DaManagementIds.da_item_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            return new ButtonItemBinding((ConstraintLayout) view, andesButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ButtonItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_button_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
