/*
 * Binds the Pix home message item layout, a root ConstraintLayout holding one AndesMessage. bind
 * casts the root, requires the message_item child, and exposes the root twice, as rootView and
 * container. A missing message throws a NullPointerException with that ID's resource name. inflate
 * builds the layout without a parent and hands it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeMessageItemBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AndesMessage message;
    public final ConstraintLayout rootView;

    private PixHomeMessageItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AndesMessage andesMessage) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.message = andesMessage;
    }

    public static PixHomeMessageItemBinding bind(View view) {
        // The cast comes first, so a root of another type fails with ClassCastException before the
        // child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = DaManagementIds.message_item;
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
        if (andesMessage != null) {
            // Passing the same root twice makes container and rootView one object.
            return new PixHomeMessageItemBinding(constraintLayout, constraintLayout, andesMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PixHomeMessageItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller adds the returned root itself.
        View view = layoutInflater.inflate(LayoutIds.da_management_pix_home_message_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
