/*
 * Binds the list action bar layout, a constraint root holding an icon container, an icon image and
 * a title, to typed fields. It works either from an existing root through bind or by inflating the
 * layout through inflate.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class ListActionBarBinding implements ViewBinding {
    public final LinearLayout actionBarIconContainer;
    public final CanvasImageView icon;
    public final TextView title;
    public final ConstraintLayout rootView;

    private ListActionBarBinding(ConstraintLayout rootView, LinearLayout actionBarIconContainer, CanvasImageView icon, TextView title) {
        this.rootView = rootView;
        this.actionBarIconContainer = actionBarIconContainer;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Looks up the icon container, the icon and the title in that order, and casts the root to
     * ConstraintLayout only after all three exist. A missing view stops the chain, and its ID,
     * left in resourceName, is named in the exception below.
     */
    public static ListActionBarBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.action_bar_icon_container;
        LinearLayout actionBarIconContainer = (LinearLayout)ViewBindings.findChildViewById(view, resourceName);
        if (actionBarIconContainer != null) {
            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.icon;
            CanvasImageView icon = (CanvasImageView)ViewBindings.findChildViewById(view, resourceName);
            if (icon != null) {
                resourceName = com.quanerex.android.discounts.payers.PayersViewIds.title;
                TextView title = (TextView)ViewBindings.findChildViewById(view, resourceName);
                if (title != null) {
                    return new ListActionBarBinding((ConstraintLayout)view, actionBarIconContainer, icon, title);
                }
            }
        }

        String name = view.getResources().getResourceName(resourceName);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates the layout detached from any parent and then runs bind, so the caller attaches
     * getRoot() itself.
     */
    public static ListActionBarBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.quanerex.android.discounts.payers.DiscountsPayersLayouts.discounts_payers_list_action_bar_view, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
