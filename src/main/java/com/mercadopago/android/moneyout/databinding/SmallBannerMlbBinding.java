/*
 * Binds the banner variant whose root is an AndesCard. bind checks the action icon, description,
 * icon and scheduler transfer in that order and throws with the first missing id's resource name.
 * Otherwise it returns a binding with typed references, and inflate supplies an unattached
 * instance.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class SmallBannerMlbBinding implements ViewBinding {
    public final AndesTextView description;
    public final ImageView icon;
    public final View schedulerTransfer;

    /**
     * The root is an AndesCard rather than a layout class, so getRoot returns the card itself.
     */
    public final AndesCard root;

    private SmallBannerMlbBinding(AndesCard root, ImageView actionIcon, AndesTextView description, ImageView icon, View schedulerTransfer) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.schedulerTransfer = schedulerTransfer;
    }

    public static SmallBannerMlbBinding bind(View rootView) {
        // action_icon is checked first, so a layout lacking it reports that id before description,
        // icon or scheduler transfer are searched.
        int id = ViewIds.action_icon;
        ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionIcon != null) {
            id = ViewIds.description;
            AndesTextView descriptionTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView != null) {
                // The icon id is shared with AccountSectionItemBinding; lookups stay within
                // rootView, so each binding finds its own view.
                id = ViewIds.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ViewIds.scheduler_transfer;
                    View schedulerTransfer = ViewBindings.findChildViewById(rootView, id);
                    if (schedulerTransfer != null) {
                        // When this is reached through SmallBannerBinding, the view under
                        // small_banner_mlb must be an AndesCard, or this cast throws
                        // ClassCastException.
                        return new SmallBannerMlbBinding((AndesCard) rootView, actionIcon, descriptionTextView, icon, schedulerTransfer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SmallBannerMlbBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_small_banner_mlb, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
