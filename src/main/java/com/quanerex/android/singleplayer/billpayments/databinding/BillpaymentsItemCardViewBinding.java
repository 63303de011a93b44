/*
 * Binds the inflated bill-payments item card layout to typed view references. inflate builds the
 * view tree without a parent and passes it to bind, which looks up each required child by id in a
 * fixed order and calls the private constructor only after every lookup succeeds. All lookups
 * share one id variable, so when a child is missing the exception names exactly the id that
 * failed. The result exposes the root ConstraintLayout through getRoot, and exposes its text,
 * badge and divider children as public final fields.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

/**
 * Only bind creates instances, and it does so after every lookup has passed its null check, so
 * each public field is non-null once an instance exists.
 */
public final class BillpaymentsItemCardViewBinding implements ViewBinding {
    public final AndesBadgeIconPill badgeIcon;
    public final AndesTextView button;
    public final AndesTextView description;
    public final View divider;
    public final AndesTextView message;
    public final ConstraintLayout rootView;
    public final AndesTextView secondDescription;
    public final AndesTextView secondMessage;
    public final AndesTextView title;

    /**
     * bind calls this only after every argument has passed its null check. The root is the same
     * object bind received, cast to ConstraintLayout.
     */
    private BillpaymentsItemCardViewBinding(ConstraintLayout rootView, View divider, AndesBadgeIconPill badgeIcon, AndesTextView button, ConstraintLayout container, AndesTextView description, Guideline guideline, AndesTextView message, AndesTextView secondDescription, AndesTextView secondMessage, AndesTextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.badgeIcon = badgeIcon;
        this.button = button;
        this.description = description;
        this.message = message;
        this.secondDescription = secondDescription;
        this.secondMessage = secondMessage;
        this.title = title;
    }

    /**
     * Returns the view the layout was inflated or bound from, as ViewBinding requires, so callers
     * can attach it to a parent or use it as content.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * parent and the caller must add it to a container itself. Any missing child surfaces from
     * bind.
     */
    public static BillpaymentsItemCardViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.billpayments_item_card_view, null, false));
    }

    public static BillpaymentsItemCardViewBinding bind(View rootView) {
        // Each step assigns id before it searches, so when the chain falls through to the throw,
        // id holds the first missing view. For example, if the divider is found but the badge icon
        // is not, id still equals the badge icon id at the throw.
        int id = BillPaymentsViewIds.billpayments_fragment_card_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = BillPaymentsViewIds.billpayments_item_card_view_badge_icon;
            // Each cast assumes the layout declares that view with the given widget type. A
            // different widget under the same id throws ClassCastException here instead of
            // reaching the null check.
            AndesBadgeIconPill badgeIcon = (AndesBadgeIconPill) ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon != null) {
                id = BillPaymentsViewIds.billpayments_item_card_view_button;
                AndesTextView button = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    // The container and the guideline must also be present: a layout without them
                    // fails bind just like one missing a view that has a field.
                    id = BillPaymentsViewIds.billpayments_item_card_view_container;
                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = BillPaymentsViewIds.billpayments_item_card_view_description;
                        AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            id = BillPaymentsViewIds.billpayments_item_card_view_guideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = BillPaymentsViewIds.billpayments_item_card_view_message;
                                AndesTextView message = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (message != null) {
                                    id = BillPaymentsViewIds.billpayments_item_card_view_second_description;
                                    AndesTextView secondDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (secondDescription != null) {
                                        id = BillPaymentsViewIds.billpayments_item_card_view_second_message;
                                        AndesTextView secondMessage = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (secondMessage != null) {
                                            id = BillPaymentsViewIds.billpayments_item_card_view_title;
                                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast requires the layout root to be a
                                                // ConstraintLayout; otherwise it throws
                                                // ClassCastException.
                                                return new BillpaymentsItemCardViewBinding((ConstraintLayout) rootView, divider, badgeIcon, button, container, description, guideline, message, secondDescription, secondMessage, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to this one throw. getResourceName turns the numeric
        // id into its package:type/entry name, and itself throws Resources.NotFoundException if
        // the id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
