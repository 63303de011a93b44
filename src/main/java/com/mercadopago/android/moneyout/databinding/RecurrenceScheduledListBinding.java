/*
 * Binds a scheduled recurrence row. The row holds a background and a foreground
 * `ConstraintLayout`, plus an avatar, left and right icons, a status badge and three text views.
 * `bind` requires all nine children, found in a fixed order, and casts the root only in the final
 * constructor call. `inflate` builds the row detached and calls `bind`. Each holder field maps to
 * one of those lookups, with `root` set to the row's own `ConstraintLayout`.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar;

public final class RecurrenceScheduledListBinding implements ViewBinding {
    /**
     * Filled from the `account_avatar` ID.
     */
    public final MoneyOutAvatar avatar;
    public final TextView description;
    /**
     * Set from the `foreground_view` child, a different `ConstraintLayout` from the
     * `background_view` child that `bind` checks earlier.
     */
    public final ConstraintLayout foregroundView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AndesBadgePill scheduledStatus;
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView transferAmount;

    /**
     * Arguments arrive in the order `bind` finds the views. The second and fourth
     * `ConstraintLayout` parameters (background, then foreground) have the same type, so swapping
     * them at the call site would compile but wire `foregroundView` to the wrong layout.
     */
    private RecurrenceScheduledListBinding(ConstraintLayout constraintLayout, MoneyOutAvatar moneyOutAvatar, ConstraintLayout constraintLayout2, TextView textView, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, AndesBadgePill andesBadgePill, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.avatar = moneyOutAvatar;
        this.description = textView;
        this.foregroundView = constraintLayout3;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.scheduledStatus = andesBadgePill;
        this.title = textView2;
        this.transferAmount = textView3;
    }

    /**
     * `i` is set before each lookup, so a failure names the exact missing ID. For example, if
     * `scheduled_status` is absent, the first six lookups succeed and the message names
     * `scheduled_status`.
     */
    public static RecurrenceScheduledListBinding bind(View view) {
        int i = ViewIds.account_avatar;
        // A child found under this ID but of another type throws `ClassCastException` before the
        // null test runs.
        MoneyOutAvatar moneyOutAvatar = (MoneyOutAvatar) ViewBindings.findChildViewById(view, i);
        if (moneyOutAvatar != null) {
            i = ViewIds.background_view;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = ViewIds.description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ViewIds.foreground_view;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = ViewIds.left_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            // `right_icon` is also looked up by `WithdrawMethodItemBinding`. Each
                            // search stays within the view given to `bind`, so the shared ID
                            // resolves inside this row only.
                            i = ViewIds.right_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = ViewIds.scheduled_status;
                                AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
                                if (andesBadgePill != null) {
                                    i = ViewIds.title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = ViewIds.transfer_amount;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            // The root is cast only here, after every child has
                                            // been found, so a mismatched root shows up as
                                            // `ClassCastException` rather than a missing-ID
                                            // message.
                                            return new RecurrenceScheduledListBinding((ConstraintLayout) view, moneyOutAvatar, constraintLayout, textView, constraintLayout2, imageView, imageView2, andesBadgePill, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails; `i` names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RecurrenceScheduledListBinding inflate(LayoutInflater layoutInflater) {
        // The row is inflated with no parent, so the caller attaches `getRoot()`.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_recurrence_scheduled_list, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
