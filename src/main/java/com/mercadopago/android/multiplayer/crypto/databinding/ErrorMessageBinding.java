/*
 * Wraps the crypto_error_message layout and exposes its root and the error_message text view. bind
 * requires both badge_error and error_message to exist below the root, checked in that order, and
 * throws a NullPointerException naming the first missing one. inflate creates the layout without a
 * parent and hands it to bind.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.crypto.R;

public final class ErrorMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AndesTextView errorMessage;

    private ErrorMessageBinding(LinearLayout rootView, ImageView badgeError,
                                AndesTextView errorMessage) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The root comes back unattached, so the caller decides where it is added.
     */
    public static ErrorMessageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_error_message, null, false));
    }

    public static ErrorMessageBinding bind(View rootView) {
        int id;
        missingId: {
            // badge_error must be present for bind to succeed, although the binding keeps no field
            // for it; if the badge is absent, the error names this id.
            id = R.id.badge_error;
            ImageView badgeError = ViewBindings.findChildViewById(rootView, id);
            if (badgeError == null) {
                break missingId;
            }

            id = R.id.error_message;
            AndesTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ErrorMessageBinding((LinearLayout) rootView, badgeError, errorMessage);
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
