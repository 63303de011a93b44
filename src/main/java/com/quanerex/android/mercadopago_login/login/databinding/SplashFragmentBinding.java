/*
 * Binds the splash fragment layout, which must have a splash logo image beneath a ConstraintLayout
 * root, and exposes only that root. inflate creates the tree from the splash layout and passes it
 * to bind.
 */
package com.quanerex.android.mercadopago_login.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.mercadopago_login.login.LoginLayoutResources;
import com.quanerex.android.mercadopago_login.login.LoginViewIds;

public final class SplashFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    private SplashFragmentBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.root = constraintLayout;
    }

    /**
     * With no splash_logo descendant, the NullPointerException message carries that id's full
     * resource name. A root of any class other than ConstraintLayout fails the cast.
     */
    public static SplashFragmentBinding bind(View view) {
        int i = LoginViewIds.splash_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            return new SplashFragmentBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SplashFragmentBinding inflate(LayoutInflater layoutInflater) {
        // The caller is responsible for attaching the detached tree.
        return bind(layoutInflater.inflate(LoginLayoutResources.mercadopago_login_login_fragment_splash, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
