/*
 * Wraps the crypto_congrats_header_error layout and exposes its title and subtitle text views as
 * final fields. inflate creates a detached root, and bind resolves both children by id. bind
 * returns an instance only if both are present; otherwise it throws a NullPointerException
 * carrying the missing resource name.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.crypto.R;

public final class CongratsHeaderErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView congratsHeaderErrorSubtitle;
    public final AndesTextView congratsHeaderErrorTitle;

    private CongratsHeaderErrorBinding(
        ConstraintLayout rootView,
        AndesTextView congratsHeaderErrorSubtitle,
        AndesTextView congratsHeaderErrorTitle) {
        this.rootView = rootView;
        this.congratsHeaderErrorSubtitle = congratsHeaderErrorSubtitle;
        this.congratsHeaderErrorTitle = congratsHeaderErrorTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CongratsHeaderErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_congrats_header_error, null, false));
    }

    /**
     * The subtitle is looked up before the title, so if both ids are absent the error names
     * congrats_header_error_subtitle.
     */
    public static CongratsHeaderErrorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.congrats_header_error_subtitle;
            AndesTextView congratsHeaderErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderErrorSubtitle == null) {
                break missingId;
            }

            id = R.id.congrats_header_error_title;
            AndesTextView congratsHeaderErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderErrorTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException before
            // any instance exists.
            return new CongratsHeaderErrorBinding((ConstraintLayout) rootView,
                congratsHeaderErrorSubtitle, congratsHeaderErrorTitle);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
