/*
 * Binds a message section layout, keeping its ConstraintLayout root and the AndesMessage found
 * under the andes_message id. inflate builds the layout without a parent and passes it to bind,
 * which resolves the message view once so later code can read it from the messageView field.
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

public final class MessageSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesMessage messageView;

    private MessageSectionBinding(ConstraintLayout constraintLayout, AndesMessage andesMessage) {
        this.root = constraintLayout;
        this.messageView = andesMessage;
    }

    /**
     * If the message child is missing, the method throws a NullPointerException with that id's
     * resource name instead of returning a partly filled holder.
     */
    public static MessageSectionBinding bind(View view) {
        int i = DaManagementIds.andes_message;
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, i);
        if (andesMessage != null) {
            return new MessageSectionBinding((ConstraintLayout) view, andesMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MessageSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_message_section, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
