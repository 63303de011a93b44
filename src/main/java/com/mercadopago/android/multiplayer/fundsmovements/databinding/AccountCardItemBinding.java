/*
 * Binds the views of an account card item layout into typed fields so callers reach them without
 * repeated id lookups. inflate builds the layout with no parent and hands its root to bind. bind
 * looks up each required child by id in a fixed order, and it either builds the binding or throws
 * an exception that names the first id it could not find. The root must be a ConstraintLayout, and
 * getRoot returns it so the caller can attach it to a container.
 */
package com.mercadopago.android.multiplayer.fundsmovements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts;

public final class AccountCardItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesBadgePill badge;
    public final AndesBadgeIconPill badgeIcon;
    /**
     * This is the same object as root, because bind passes the root view for both arguments, so
     * changes made through either field affect the same view.
     */
    public final ConstraintLayout contentLayout;
    public final AndesTextView firstSubtitle;
    public final AndesThumbnail image;
    public final ImageView imageChevron;
    public final AndesTextView title;

    /**
     * bind passes three views here that no field keeps: constraintLayout, imageChevronContainer
     * and secondSubtitle. bind still requires all three to be present, so removing any of them
     * from the layout makes bind throw.
     */
    private AccountCardItemBinding(ConstraintLayout root, AndesBadgePill badge, AndesBadgeIconPill badgeIcon, ConstraintLayout constraintLayout, ConstraintLayout contentLayout, AndesTextView firstSubtitle, AndesThumbnail image, ImageView imageChevron, ConstraintLayout imageChevronContainer, AndesTextView secondSubtitle, AndesTextView title) {
        this.root = root;
        this.badge = badge;
        this.badgeIcon = badgeIcon;
        this.contentLayout = contentLayout;
        this.firstSubtitle = firstSubtitle;
        this.image = image;
        this.imageChevron = imageChevron;
        this.title = title;
    }

    public static AccountCardItemBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null the exception at the
        // end names exactly that view. For example, if badge and badge_icon are found but
        // constraintlayout is missing, id still holds constraintlayout when the throw runs.
        int id = FundsMovementsIds.badge;
        AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
        if (andesBadgePill != null) {
            id = FundsMovementsIds.badge_icon;
            AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(rootView, id);
            if (andesBadgeIconPill != null) {
                id = FundsMovementsIds.constraintlayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    // The root is cast only after the first three children are found. A root of
                    // another type therefore raises ClassCastException here, but a missing earlier
                    // child still produces the NullPointerException below.
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;
                    id = FundsMovementsIds.first_subtitle;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (andesTextView != null) {
                        id = FundsMovementsIds.image;
                        AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
                        if (andesThumbnail != null) {
                            id = FundsMovementsIds.image_chevron;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = FundsMovementsIds.image_chevron_container;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout2 != null) {
                                    id = FundsMovementsIds.second_subtitle;
                                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (andesTextView2 != null) {
                                        id = FundsMovementsIds.title;
                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (andesTextView3 != null) {
                                            // constraintLayout3 appears twice in this call, once
                                            // as root and once as contentLayout. The arguments
                                            // follow the constructor's parameter order, including
                                            // the three views that are checked but not stored.
                                            return new AccountCardItemBinding(constraintLayout3, andesBadgePill, andesBadgeIconPill, constraintLayout, constraintLayout3, andesTextView, andesThumbnail, imageView, constraintLayout2, andesTextView2, andesTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id into its full resource name for the message.
        String impl = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(impl));
    }

    public static AccountCardItemBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false means the root is not added to any
        // container. The caller must attach getRoot() itself.
        return bind(inflater.inflate(FundsMovementsLayouts.funds_movements_account_card_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
