/*
 * Binds a banner section whose only required child is a message view under a ConstraintLayout
 * root; inflate builds the layout without a parent and bind returns the binding or throws naming
 * the missing id.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ProfileBannerSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesMessage message;

    private ProfileBannerSectionBinding(ConstraintLayout rootView, AndesMessage message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ProfileBannerSectionBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as LayoutParams until
        // a caller adds it somewhere.
        View root = inflater.inflate(LayoutResources.moneyout_dynamic_profile_banner_section, null, false);
        return bind(root);
    }

    public static ProfileBannerSectionBinding bind(View rootView) {
        int id = ViewIds.message;
        // If the message view is missing, or the root is not a ViewGroup and so has no children to
        // search, the code skips to the throw with id still set to message; the ConstraintLayout
        // cast happens only after the lookup succeeds.
        AndesMessage message = ViewBindings.findChildViewById(rootView, id);
        if (message != null) {
            return new ProfileBannerSectionBinding((ConstraintLayout) rootView, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
