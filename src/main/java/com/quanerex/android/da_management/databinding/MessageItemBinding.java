/*
 * Binds a list item that holds a single message widget inside a ConstraintLayout root. bind finds
 * the widget by id and throws NullPointerException naming the id when it is missing; inflate
 * creates the item with no parent and routes it through bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.da_management.DaManagementIds;

public final class MessageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesMessage message;

    private MessageItemBinding(ConstraintLayout rootView, AndesMessage message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static MessageItemBinding bind(View view) {
        int id;
        id = DaManagementIds.da_message_item;
        AndesMessage message = (AndesMessage) ViewBindings.findChildViewById(view, id);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new MessageItemBinding((ConstraintLayout) view, message);
    }

    public static MessageItemBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the inflated root unattached, so
        // the caller must add getRoot() to a container itself.
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_message_item, null, false));
    }
}
