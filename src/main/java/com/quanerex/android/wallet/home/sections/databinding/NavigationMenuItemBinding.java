/*
 * Holds typed references to one navigation menu entry: an ActionableConstraintLayout root, badge
 * pill, primary and secondary icons and title. bind looks up four required child IDs in order and
 * throws naming the first missing one, casting the root after the badge lookup. inflate builds one
 * entry detached and binds it, and getRoot returns the root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class NavigationMenuItemBinding implements ViewBinding {
    public final ActionableConstraintLayout rootView;
    public final AndesBadgePill navigationItemBadge;
    /**
     * The same object as rootView; bind passes the root layout for both.
     */
    public final ActionableConstraintLayout navigationItemLayout;
    public final ImageView navigationItemIcon;
    public final ImageView navigationItemSecondaryIcon;
    public final AndesTextView navigationItemTitle;

    private NavigationMenuItemBinding(
            ActionableConstraintLayout actionableConstraintLayout,
            AndesBadgePill andesBadgePill,
            ActionableConstraintLayout actionableConstraintLayout2,
            ImageView imageView,
            ImageView imageView2,
            AndesTextView andesTextView) {
        this.rootView = actionableConstraintLayout;
        this.navigationItemBadge = andesBadgePill;
        this.navigationItemLayout = actionableConstraintLayout2;
        this.navigationItemIcon = imageView;
        this.navigationItemSecondaryIcon = imageView2;
        this.navigationItemTitle = andesTextView;
    }

    /**
     * The lookup order badge, icon, secondary icon, title decides which ID the exception names
     * when several are missing.
     */
    public static NavigationMenuItemBinding bind(View view) {
        int i = ViewIds.navigation_item_badge;
        AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
        if (andesBadgePill != null) {
            // Cast after the badge is found and before the icon lookup, so a wrong root type can
            // fail before the remaining children are checked.
            ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) view;
            i = ViewIds.navigation_item_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds.navigation_item_secondary_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = ViewIds.navigation_item_title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // The root is passed first and third, matching the rootView and
                        // navigationItemLayout parameter positions.
                        return new NavigationMenuItemBinding(actionableConstraintLayout,
                                andesBadgePill,
                                actionableConstraintLayout,
                                imageView,
                                imageView2,
                                andesTextView);
                    }
                }
            }
        }
        // Reached when any lookup returns null; i still holds that ID for getResourceName.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates one entry with no parent and attachToRoot false; the caller attaches it.
     */
    public static NavigationMenuItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater
                .inflate(WalletHomeViewIds.wallet_home_sections_navigation_menu_item,
                        null,
                        false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
