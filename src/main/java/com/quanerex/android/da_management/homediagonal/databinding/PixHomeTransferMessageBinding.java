/*
 * Wraps a message component layout whose root is a ConstraintLayout holding one AndesMessage.
 * inflate creates the layout with no parent and passes it to bind, which looks up the message and
 * throws with its resource name when it is absent.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.da_management.homediagonal.LayoutIds;
import com.quanerex.android.da_management.homediagonal.ViewIds;

public final class PixHomeTransferMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesMessage message;

    private PixHomeTransferMessageBinding(ConstraintLayout rootView, AndesMessage message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PixHomeTransferMessageBinding bind(View rootView) {
        int id;
        
        id = ViewIds.pix_home_transfer_message;
        AndesMessage message = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast happens after the lookup, so a missing message is reported before a wrong root
        // type can raise ClassCastException.
        return new PixHomeTransferMessageBinding((ConstraintLayout) rootView, message);
    }

    /**
     * The returned root is not attached to anything, so the caller must add it to a parent.
     */
    public static PixHomeTransferMessageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_message_component_item, null, false));
    }
}
