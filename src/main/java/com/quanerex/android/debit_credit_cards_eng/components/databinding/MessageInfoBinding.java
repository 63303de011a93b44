/*
 * Binds the message info layout, a FrameLayout root that wraps an AndesMessage. bind requires the
 * andesMessage child and throws with its resource name when it is missing. inflate builds the
 * layout with no parent and then binds it, and getRoot returns the frame.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

public final class MessageInfoBinding implements ViewBinding {
    public final FrameLayout frameContainer;
    public final AndesMessage infoMessage;
    public final FrameLayout rootFrame;

    /**
     * bind passes the root frame twice, so rootFrame and frameContainer refer to the same view.
     */
    private MessageInfoBinding(FrameLayout frameLayout, AndesMessage andesMessage, FrameLayout frameLayout2) {
        this.rootFrame = frameLayout;
        this.infoMessage = andesMessage;
        this.frameContainer = frameLayout2;
    }

    public static MessageInfoBinding bind(View rootView) {
        int i = ViewIds.andesMessage;
        // Only one child is required, so a null here is the single way to reach the exception
        // below.
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(rootView, i);
        if (andesMessage != null) {
            // The root must be a FrameLayout, or the cast throws ClassCastException before
            // construction.
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new MessageInfoBinding(frameLayout, andesMessage, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static MessageInfoBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached, with no parent and no attach, so the caller decides where the root is
        // added.
        View inflate = layoutInflater.inflate(LayoutIds.debit_credit_cards_eng_components_message_info, (ViewGroup) null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootFrame;
    }
}
