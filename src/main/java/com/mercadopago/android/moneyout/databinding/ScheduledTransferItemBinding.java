/*
 * Binds the scheduled transfer item layout. It exposes the avatar, title, description with its
 * icon, transfer amount, two side icons and a foreground container. bind checks nine children in a
 * fixed order, including a background container that it requires but does not expose. It throws
 * naming the first id whose lookup returns null. inflate builds the detached layout from
 * moneyout_scheduled_transfer_item_new and passes it to bind, and getRoot returns the
 * ConstraintLayout root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar;

public final class ScheduledTransferItemBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final MoneyOutAvatar avatar;

    public final TextView description;

    public final ImageView descriptionIcon;

    public final ConstraintLayout foregroundView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView title;

    public final TextView transferAmount;

    /**
     * backgroundView is accepted but not stored, so bind treats background_view as required while
     * callers get no handle to it. foregroundView, by contrast, is kept.
     */
    private ScheduledTransferItemBinding(
        final ConstraintLayout rootView,
        final MoneyOutAvatar avatar,
        final ConstraintLayout backgroundView,
        final TextView description,
        final ImageView descriptionIcon,
        final ConstraintLayout foregroundView,
        final ImageView leftIcon,
        final ImageView rightIcon,
        final TextView title,
        final TextView transferAmount) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.description = description;
        this.descriptionIcon = descriptionIcon;
        this.foregroundView = foregroundView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
        this.transferAmount = transferAmount;
    }

    public static ScheduledTransferItemBinding bind(final View view) {
        // Every lookup sets id first, so the final throw names the lookup that failed. For
        // instance, if only transfer_amount is missing, the eight earlier checks pass and the
        // message reports transfer_amount's resource name.
        int id = 0;
        // The view under account_avatar is cast to MoneyOutAvatar. A layout that puts another
        // avatar type under that id fails with ClassCastException instead of the missing-view
        // message.
        final MoneyOutAvatar moneyOutAvatar = (MoneyOutAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.account_avatar);
        if (moneyOutAvatar != null) {
            final ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.background_view);
            if (constraintLayout != null) {
                final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.description);
                if (textView != null) {
                    final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.description_icon);
                    if (imageView != null) {
                        final ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.foreground_view);
                        if (constraintLayout2 != null) {
                            final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.left_icon);
                            if (imageView2 != null) {
                                final ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.right_icon);
                                if (imageView3 != null) {
                                    final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.title);
                                    if (textView2 != null) {
                                        final TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.transfer_amount);
                                        if (textView3 != null) {
                                            // The argument order must match the constructor.
                                            // Several parameters share the TextView, ImageView or
                                            // ConstraintLayout type, so a swap would compile yet
                                            // bind the wrong view.
                                            return new ScheduledTransferItemBinding((ConstraintLayout) view, moneyOutAvatar, constraintLayout, textView, imageView, constraintLayout2, imageView2, imageView3, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ScheduledTransferItemBinding inflate(final LayoutInflater layoutInflater) {
        // The layout is inflated detached, so the caller attaches getRoot().
        return bind(layoutInflater.inflate(LayoutResources.moneyout_scheduled_transfer_item_new, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
