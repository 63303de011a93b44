/*
 * Binds the transfer-message section layout: a divider, icon, title, subtitle and button inside a
 * ConstraintLayout root. bind checks the five children in order and returns a binding holding
 * them, and the first one missing stops binding with a NullPointerException carrying its resource
 * name. inflate supplies a detached tree to bind, and getRoot returns the root, which the
 * container field also references.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class MoneyoutRycTransferMessageSectionBinding implements ViewBinding {

    /**
     * Not a child view: bind fills it with the root cast to ConstraintLayout, so it is the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final AndesButton transferMessageButton;

    @NonNull
    public final ImageView transferMessageIcon;

    @NonNull
    public final TextView transferMessageSubtitle;

    @NonNull
    public final TextView transferMessageTitle;

    private MoneyoutRycTransferMessageSectionBinding(@NonNull final ConstraintLayout rootView,
                                                     @NonNull final View topDivider,
                                                     @NonNull final AndesButton transferMessageButton,
                                                     @NonNull final ImageView transferMessageIcon,
                                                     @NonNull final TextView transferMessageSubtitle,
                                                     @NonNull final TextView transferMessageTitle,
                                                     @NonNull final ConstraintLayout container) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.transferMessageButton = transferMessageButton;
        this.transferMessageIcon = transferMessageIcon;
        this.transferMessageSubtitle = transferMessageSubtitle;
        this.transferMessageTitle = transferMessageTitle;
        this.container = container;
    }

    @NonNull
    public static MoneyoutRycTransferMessageSectionBinding bind(@NonNull final View rootView) {
        // Updated before each lookup so the exception path reports whichever ID was being searched
        // when the null occurred.
        int id;
        missingId:
        {
            id = ViewIds.top_divider;
            // Kept as a plain View, so no cast is applied and a view of any type with this ID is
            // accepted.
            View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = ViewIds.transfer_message_button;
            AndesButton transferMessageButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transferMessageButton == null) {
                break missingId;
            }

            id = ViewIds.transfer_message_icon;
            ImageView transferMessageIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transferMessageIcon == null) {
                break missingId;
            }

            id = ViewIds.transfer_message_subtitle;
            TextView transferMessageSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transferMessageSubtitle == null) {
                break missingId;
            }

            id = ViewIds.transfer_message_title;
            TextView transferMessageTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transferMessageTitle == null) {
                break missingId;
            }

            // Cast only after every child lookup succeeded, so a missing child is reported before
            // a wrong root type could raise ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new MoneyoutRycTransferMessageSectionBinding((ConstraintLayout) rootView, topDivider,
                transferMessageButton, transferMessageIcon, transferMessageSubtitle, transferMessageTitle,
                container);
        }
        // Example: if transfer_message_icon is absent, the first two lookups pass, id holds the
        // icon's ID, and the message ends with that name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MoneyoutRycTransferMessageSectionBinding inflate(
        @NonNull final LayoutInflater inflater
    ) {
        // Inflated with no parent and no attachment; the caller places getRoot() into the
        // hierarchy.
        return bind(inflater.inflate(LayoutResources.moneyout_ryc_transfer_message_section, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
