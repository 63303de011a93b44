/*
 * Binds the account header layout: an ActionableConstraintLayout root with an inner container, a
 * primary and a secondary icon, and subtitle and title texts. bind resolves those five children in
 * that order, then casts the root and passes it twice, so rootView and root refer to the same
 * object. A missing child stops the chain at once and is reported by ID through a
 * NullPointerException. inflate is the parentless shortcut into bind.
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

public final class HeaderAccountBinding implements ViewBinding {
    public final ConstraintLayout accountContainer;
    public final ImageView accountIcon;
    public final ImageView accountSecondaryIcon;
    public final AndesTextView accountSubtitle;
    public final AndesTextView accountTitle;
    public final ActionableConstraintLayout rootView;
    /**
     * Set from the constructor's last argument, which bind fills with the same cast root as
     * rootView.
     */
    public final ActionableConstraintLayout root;

    private HeaderAccountBinding(ActionableConstraintLayout rootView, ConstraintLayout accountContainer, ImageView accountIcon, ImageView accountSecondaryIcon, AndesTextView accountSubtitle, AndesTextView accountTitle, ActionableConstraintLayout actionableConstraintLayout) {
        this.rootView = rootView;
        this.accountContainer = accountContainer;
        this.accountIcon = accountIcon;
        this.accountSecondaryIcon = accountSecondaryIcon;
        this.accountSubtitle = accountSubtitle;
        this.accountTitle = accountTitle;
        this.root = actionableConstraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed and attachToRoot is false, so the caller must add getRoot() to a
     * hierarchy. Until then the root's layout attributes produce no LayoutParams.
     */
    public static HeaderAccountBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_header_account, null, false));
    }

    public static HeaderAccountBinding bind(View rootView) {
        // id is overwritten before each lookup, so at the throw it names the first view that was
        // not found. If the subtitle is missing, the message names
        // wallet_home_header_account_subtitle, and the title is never checked.
        int id = ViewIds.wallet_home_header_account_actionable;
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = ViewIds.wallet_home_header_account_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.wallet_home_header_account_secondary_icon;
                ImageView secondaryIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (secondaryIcon != null) {
                    id = ViewIds.wallet_home_header_account_subtitle;
                    AndesTextView subtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ViewIds.wallet_home_header_account_title;
                        AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The root cast follows the child checks; any other root type throws
                            // ClassCastException instead of the NullPointerException below.
                            ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) rootView;
                            return new HeaderAccountBinding(actionableConstraintLayout, constraintLayout, icon, secondaryIcon, subtitle, title, actionableConstraintLayout);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
