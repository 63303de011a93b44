/*
 * Binds a ConstraintLayout root that contains one TextView. ClipboardContainerBinding calls bind
 * on its secondary button view, while inflate builds the same layout on its own without a parent.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class ClipboardSecondaryButtonBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    private ClipboardSecondaryButtonBinding(ConstraintLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public static ClipboardSecondaryButtonBinding bind(View view) {
        int id = R.id.billpayments_clipboard_secondary_button_text;
        TextView text = (TextView) ViewBindings.findChildViewById(view, id);
        // Only the inner text id is checked; a root of any type other than ConstraintLayout fails
        // the cast with ClassCastException.
        if (text != null) {
            return new ClipboardSecondaryButtonBinding((ConstraintLayout) view, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ClipboardSecondaryButtonBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached until the caller adds it to one.
        View view = inflater.inflate(LayoutIds.billpayments_clipboard_secondary_button, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
