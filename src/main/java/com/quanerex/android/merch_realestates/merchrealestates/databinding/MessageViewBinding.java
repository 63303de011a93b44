/*
 * Wraps a view tree built from the message layout so callers reach its message widget and root
 * through typed fields instead of repeated id lookups. inflate builds the tree without a parent
 * and passes it to bind, which finds the child by id and casts the root before building the
 * holder.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayoutIds;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesViewIds;

public final class MessageViewBinding implements ViewBinding {
    public final AndesMessage message;
    public final ConstraintLayout rootView;

    private MessageViewBinding(ConstraintLayout constraintLayout, AndesMessage andesMessage) {
        this.rootView = constraintLayout;
        this.message = andesMessage;
    }

    /**
     * Throws NullPointerException naming messageView when ViewBindings.findChildViewById returns null for it. Throws
     * ClassCastException if the root is not a ConstraintLayout.
     */
    public static MessageViewBinding bind(View view) {
        // Kept in a local so the same id drives both the lookup and the resource name reported in
        // the exception.
        int i = MerchRealestatesViewIds.messageView;
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, i);
        if (andesMessage != null) {
            return new MessageViewBinding((ConstraintLayout) view, andesMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MessageViewBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached, so the
        // caller must attach getRoot() to a parent itself.
        return bind(layoutInflater.inflate(MerchRealestatesLayoutIds.message_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
