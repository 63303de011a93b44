/*
 * Binds the da_management_label_item layout, whose ConstraintLayout root must hold a TextView with
 * id da_item_edit_amount_action.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.R;

public final class LabelItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView editAmountAction;
    /**
     * The same instance as root: bind passes the one view it received for both.
     */
    public final ConstraintLayout rootLayout;

    private LabelItemBinding(ConstraintLayout root, TextView editAmountAction, ConstraintLayout rootLayout) {
        this.root = root;
        this.editAmountAction = editAmountAction;
        this.rootLayout = rootLayout;
    }

    /**
     * A missing da_item_edit_amount_action throws NullPointerException naming that id. Otherwise
     * view is cast to ConstraintLayout twice in the return, both casts on the same object, so a
     * root of another type throws ClassCastException.
     */
    public static LabelItemBinding bind(View view) {
        int id = R.id.da_item_edit_amount_action;
        TextView editAmountAction = (TextView) ViewBindings.findChildViewById(view, id);
        if (editAmountAction != null) {
            return new LabelItemBinding((ConstraintLayout) view, editAmountAction, (ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached (null parent, attachToRoot false); the caller attaches getRoot() where the
     * item is shown.
     */
    public static LabelItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.da_management_label_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
