/*
 * Binds the da_management_limits_action_item layout, exposing its ConstraintLayout root and the
 * AndesButton with id limits_edit_action; inflate creates the layout unattached and passes it to
 * bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.da_management.R;

public final class LimitsActionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton editAction;

    private LimitsActionItemBinding(ConstraintLayout root, AndesButton editAction) {
        this.root = root;
        this.editAction = editAction;
    }

    /**
     * If the button is absent, this throws NullPointerException naming limits_edit_action. No
     * listener is set here, so the caller wires up what a tap does.
     */
    public static LimitsActionItemBinding bind(View view) {
        int id = R.id.limits_edit_action;
        AndesButton editAction = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (editAction != null) {
            return new LimitsActionItemBinding((ConstraintLayout) view, editAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Because the parent is null, the root's layout_ attributes from the XML are not applied.
     */
    public static LimitsActionItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.da_management_limits_action_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
