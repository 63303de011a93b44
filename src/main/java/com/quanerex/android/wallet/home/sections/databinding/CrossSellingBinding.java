/*
 * Binds the cross-selling layout: an ActionableConstraintLayout root holding a container, two
 * icons and a title text. bind resolves the four children in a fixed order (container, icon,
 * secondary icon, title) and stops at the first one missing. Only after all four are found is the
 * root cast and passed to the constructor for both rootView and root. inflate is the parentless
 * entry point that feeds bind a freshly inflated view.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class CrossSellingBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ActionableConstraintLayout rootView;
    public final ImageView secondaryIcon;
    public final AndesTextView title;
    /**
     * Same object as rootView; both fields are filled from the single cast root.
     */
    public final ActionableConstraintLayout root;

    private CrossSellingBinding(ActionableConstraintLayout rootView, ConstraintLayout container, ImageView icon, ImageView secondaryIcon, AndesTextView title, ActionableConstraintLayout root) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.title = title;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CrossSellingBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_cross_selling, null, false));
    }

    public static CrossSellingBinding bind(View rootView) {
        // Each failed check falls through to the throw below with id still set to that view's ID.
        // For example, if the icon is missing, id equals wallet_home_cross_selling_icon and the
        // message names that resource.
        int id = ViewIds.wallet_home_cross_selling_actionable;
        ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ViewIds.wallet_home_cross_selling_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.wallet_home_cross_selling_secondary_icon;
                ImageView secondaryIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (secondaryIcon != null) {
                    id = ViewIds.wallet_home_cross_selling_title;
                    AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Cast only after all children exist; a root of any other type throws
                        // ClassCastException.
                        ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) rootView;
                        return new CrossSellingBinding(actionableConstraintLayout, container, icon, secondaryIcon, title, actionableConstraintLayout);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
