/*
 * Binds one row layout showing an amount, a badge, an hour and title, subtitle and description
 * texts, plus the row's container. bind verifies that each required child exists before building
 * the holder. inflate creates a detached row that the caller must attach. Each call returns a new
 * holder, and holders share no state with each other.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinDashboardRecurrenceItemBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesTextView amount;

    public final AndesBadgePill badge;

    public final AndesTextView description;

    public final AndesTextView hour;

    /**
     * Not a separate child: bind fills it with the root view itself, so container and rootView
     * refer to the same ConstraintLayout.
     */
    public final ConstraintLayout container;

    public final AndesTextView subtitle;

    public final AndesTextView title;

    private DebinDashboardRecurrenceItemBinding(
            ConstraintLayout rootView,
            AndesTextView amount,
            AndesBadgePill badge,
            AndesTextView description,
            AndesTextView hour,
            ConstraintLayout container,
            AndesTextView subtitle,
            AndesTextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.badge = badge;
        this.description = description;
        this.hour = hour;
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Looks up amount, badge, description, hour, subtitle and title in that order; the first
     * absent one ends the search, and its id goes into the exception.
     */
    public static DebinDashboardRecurrenceItemBinding bind(View rootView) {
        int id = MoneyInViewIds.amount;
        AndesTextView amount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = MoneyInViewIds.badge;
            AndesBadgePill badge = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = MoneyInViewIds.description;
                AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = MoneyInViewIds.hour;
                    AndesTextView hour = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (hour != null) {
                        // The container needs no lookup because it is the root, so this step
                        // cannot fail for a missing view; only a non-ConstraintLayout root fails
                        // here, with ClassCastException. id stays on hour until the next lookup
                        // sets it.
                        ConstraintLayout container = (ConstraintLayout) rootView;
                        id = MoneyInViewIds.subtitle;
                        AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = MoneyInViewIds.title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The rootView and container arguments are the same object cast
                                // twice.
                                return new DebinDashboardRecurrenceItemBinding(
                                        (ConstraintLayout) rootView,
                                        amount,
                                        badge,
                                        description,
                                        hour,
                                        container,
                                        subtitle,
                                        title);
                            }
                        }
                    }
                }
            }
        }
        // Example: with amount, badge and description present but hour missing, id still holds
        // MoneyInViewIds.hour here, so the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Uses a null parent, so the row is not attached and its root layout attributes are not
     * applied; adding it to a parent is the caller's job.
     */
    public static DebinDashboardRecurrenceItemBinding inflate(LayoutInflater inflater) {
        return bind(
                inflater.inflate(
                        LayoutIds.moneyin_v2_debin_dashboard_recurrence_item,
                        null,
                        false));
    }
}
