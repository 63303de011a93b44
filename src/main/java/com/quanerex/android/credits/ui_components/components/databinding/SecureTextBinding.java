/*
 * Binds a secure text field. bind takes an existing view and finds its hide icon, its constraint
 * container and its edit text, in that order. It returns a binding only when all three are
 * present, and the root stays a plain View.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class SecureTextBinding implements ViewBinding {
    public final AppCompatImageView hideIcon;
    public final ConstraintLayout secureContainer;
    public final AppCompatEditText secureText;
    public final View root;

    private SecureTextBinding(View rootView, AppCompatImageView hideIcon2, ConstraintLayout secureContainer2, AppCompatEditText secureText2) {
        this.root = rootView;
        this.hideIcon = hideIcon2;
        this.secureContainer = secureContainer2;
        this.secureText = secureText2;
    }

    public static SecureTextBinding bind(View rootView) {
        // Tracks the ID being searched for, so the exception names the first absent view. For
        // example, a view with an icon and a container but no edit text fails on secureText's
        // resource name after three lookups.
        int hideActionIcon = ComponentIds.hideActionIcon;

            AppCompatImageView hideIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, hideActionIcon);
        if (hideIcon2 != null) {
            hideActionIcon = ComponentIds.secureContainer;

            ConstraintLayout secureContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, hideActionIcon);
            if (secureContainer2 != null) {
                hideActionIcon = ComponentIds.secureText;

                // Cast to AppCompatEditText, so the view with this ID must be that class or a
                // subclass, or bind throws ClassCastException.
                AppCompatEditText secureText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, hideActionIcon);
                if (secureText2 != null) {
                    return new SecureTextBinding(rootView, hideIcon2, secureContainer2, secureText2);
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(hideActionIcon);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
