/*
 * Binds the account manager screen layout: a ConstraintLayout whose one required child is a
 * FrameLayout used as a container for fragments. bind casts the root and checks for that child. If
 * the child is absent, bind throws with the child's resource name. inflate creates the layout
 * detached and passes it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountManagerV2Binding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout fragmentContainerView;

    private AccountManagerV2Binding(
        final ConstraintLayout rootView,
        final ConstraintLayout moneyoutRoot,
        final FrameLayout fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    public static AccountManagerV2Binding bind(final View view) {
        // The root is cast once and passed as both rootView and the second constructor argument,
        // so both refer to the same ConstraintLayout. Only rootView is kept.
        final ConstraintLayout moneyoutRoot = (ConstraintLayout) view;
        final int id = ViewIds.fragment_container_view;
        final FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            return new AccountManagerV2Binding(moneyoutRoot, moneyoutRoot, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AccountManagerV2Binding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.moneyout_account_manager_v2, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
