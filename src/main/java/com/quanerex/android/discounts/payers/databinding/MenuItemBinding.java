/*
 * Binds the menu item layout, whose constraint root doubles as the menu item container, and
 * exposes an icon and a title text. It can bind an existing root or inflate the layout itself.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class MenuItemBinding implements ViewBinding {
    public final CanvasImageView icon;
    public final ConstraintLayout menuItemContainer;
    public final TextView menuTitleBottomSheet;
    public final ConstraintLayout rootView;

    private MenuItemBinding(ConstraintLayout rootView, CanvasImageView icon, ConstraintLayout menuItemContainer, TextView menuTitleBottomSheet) {
        this.rootView = rootView;
        this.icon = icon;
        this.menuItemContainer = menuItemContainer;
        this.menuTitleBottomSheet = menuTitleBottomSheet;
    }

    /**
     * Only two IDs are looked up, because the container is the root itself, cast to
     * ConstraintLayout after the icon is found; menuItemContainer and rootView therefore always
     * hold the same object. If the icon is absent, the exception names the icon ID, and if the
     * title is absent, it names the title ID.
     */
    public static MenuItemBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.icon;
        CanvasImageView icon = (CanvasImageView)ViewBindings.findChildViewById(view, resourceName);
        if (icon != null) {
            ConstraintLayout menuItemContainer = (ConstraintLayout)view;
            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.menu_title_bottom_sheet;
            TextView menuTitleBottomSheet = (TextView)ViewBindings.findChildViewById(view, resourceName);
            if (menuTitleBottomSheet != null) {
                return new MenuItemBinding(menuItemContainer, icon, menuItemContainer, menuTitleBottomSheet);
            }
        }

        String name = view.getResources().getResourceName(resourceName);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates with no parent and without attaching, then binds the result, so the caller places
     * getRoot() in its own hierarchy.
     */
    public static MenuItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.quanerex.android.discounts.payers.DiscountsPayersLayouts.discounts_payers_menu_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
