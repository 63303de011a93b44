/*
 * Wraps a layout whose ConstraintLayout root contains one AndesMessage, giving callers direct
 * typed access to both. inflate creates the tree and delegates to bind, which resolves the message
 * by ID and fails fast when it is missing.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ConfirmAccountBannerCardBinding implements ViewBinding {
    public final AndesMessage message;
    public final ConstraintLayout rootView;

    private ConfirmAccountBannerCardBinding(ConstraintLayout constraintLayout, AndesMessage andesMessage) {
        this.rootView = constraintLayout;
        this.message = andesMessage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ConfirmAccountBannerCardBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the returned root is not attached anywhere until the caller
        // adds it.
        return bind(layoutInflater.inflate(LayoutResources.confirm_account_banner_card, null, false));
    }

    public static ConfirmAccountBannerCardBinding bind(View view) {
        int id = IdResources.message;
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
        if (andesMessage != null) {
            return new ConfirmAccountBannerCardBinding((ConstraintLayout) view, andesMessage);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the exception
        // names the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
