/*
 * Gives typed access to the badge, icon, foreground overlay, separator and two text views of a
 * withdraw-method row layout. bind resolves eight child IDs in a fixed nested order and returns a
 * binding only when all of them exist, throwing on the first absent one with its resource name.
 * The root is cast to ConstraintLayout partway through the chain and passed as both root and
 * container. inflate builds the layout with no parent and delegates to bind; getRoot returns that
 * root.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.TransfersDashboardBadge;

public final class WithdrawMethodItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final TransfersDashboardBadge badge;
    /**
     * Typed as a plain ImageView, so the cast in bind succeeds for any ImageView subclass the
     * layout uses.
     */
    public final ImageView iconDraweeView;
    /**
     * Plain View fields like this one and moneyinCardSeparator need no cast, so any view type in
     * the layout is accepted.
     */
    public final View itemForeground;
    public final View moneyinCardSeparator;
    public final AndesTextView withdrawMethodDescription;
    public final AndesTextView withdrawMethodTypeTitle;

    private WithdrawMethodItemBinding(ConstraintLayout root, TransfersDashboardBadge badge,
            ImageView iconDraweeView, View itemForeground, View moneyinCardSeparator,
            ConstraintLayout container, ImageView rightIcon, AndesTextView withdrawMethodDescription,
            FrameLayout withdrawMethodIconContainer, AndesTextView withdrawMethodTypeTitle) {
        this.root = root;
        this.badge = badge;
        this.iconDraweeView = iconDraweeView;
        this.itemForeground = itemForeground;
        this.moneyinCardSeparator = moneyinCardSeparator;
        this.withdrawMethodDescription = withdrawMethodDescription;
        this.withdrawMethodTypeTitle = withdrawMethodTypeTitle;
    }

    public static WithdrawMethodItemBinding bind(View view) {
        // Reassigned before every lookup; with badge, icon, foreground and separator present but
        // right_icon missing, the chain stops at that check and the message names right_icon.
        int id;
        id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.badge;
        TransfersDashboardBadge badge = (TransfersDashboardBadge) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (badge != null) {
            id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.icon_drawee_view;
            ImageView iconDraweeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (iconDraweeView != null) {
                id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.item_foreground;
                View itemForeground = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (itemForeground != null) {
                    id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.moneyin_card_separator;
                    View moneyinCardSeparator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (moneyinCardSeparator != null) {
                        // The cast happens after four lookups succeed, so a missing badge, icon,
                        // foreground or separator is reported before a non-ConstraintLayout root
                        // would raise ClassCastException.
                        ConstraintLayout container = (ConstraintLayout) view;
                        id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.right_icon;
                        ImageView rightIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (rightIcon != null) {
                            id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.withdraw_method_description;
                            AndesTextView withdrawMethodDescription = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (withdrawMethodDescription != null) {
                                id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.withdraw_method_icon_container;
                                // This container and right_icon must both be present for bind to
                                // succeed, so removing either from the layout makes bind throw.
                                FrameLayout withdrawMethodIconContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (withdrawMethodIconContainer != null) {
                                    id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.withdraw_method_type_title;
                                    AndesTextView withdrawMethodTypeTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (withdrawMethodTypeTitle != null) {
                                        // The same container object is passed twice, as the root
                                        // and as the container argument.
                                        return new WithdrawMethodItemBinding(container, badge, iconDraweeView, itemForeground, moneyinCardSeparator, container, rightIcon, withdrawMethodDescription, withdrawMethodIconContainer, withdrawMethodTypeTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WithdrawMethodItemBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the row detached; the caller attaches
        // getRoot() itself.
        View view = inflater.inflate(com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds.transfers_dashboard_core_withdraw_method_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
