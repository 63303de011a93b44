/*
 * Binds a placeholder layout made of ShimmerFrameLayout containers and plain View blocks for a
 * title, a card's top and bottom rows, a middle divider and a footer. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first one missing. inflate
 * builds the layout detached and delegates to bind. ReviewAndConfirmBinding also calls bind on the
 * root of its included skeleton. The same checks therefore apply whether this layout is inflated
 * on its own or found inside that screen.
 */
package com.quanerex.android.pay_ticket_on.payticket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ViewSkeletonBinding implements ViewBinding {

    /**
     * Root of the skeleton; bind casts the given view to ConstraintLayout, so a root of another
     * class fails with ClassCastException after all children are found.
     */
    public final ConstraintLayout rootView;

    /**
     * Card, footer and title each have their own ShimmerFrameLayout field, so callers reach each
     * shimmer area independently rather than through one shared container.
     */
    public final ShimmerFrameLayout shSkeletonCard;

    public final ShimmerFrameLayout shSkeletonFooter;

    public final ShimmerFrameLayout shSkeletonTitle;

    /**
     * The six placeholder fields are typed only as View, so bind makes no cast for them and any
     * view class under these ids is accepted.
     */
    public final View vSkeletonBottomRowContent;

    public final View vSkeletonBottomRowHeader;

    public final View vSkeletonHeaderTitle;

    public final View vSkeletonMiddleDivider;

    public final View vSkeletonTopRowContent;

    public final View vSkeletonTopRowHeader;

    private ViewSkeletonBinding(ConstraintLayout rootView,
                                AndesButton btSkeletonFooter,
                                AndesCard caSkeletonBody,
                                ShimmerFrameLayout shSkeletonCard,
                                ShimmerFrameLayout shSkeletonFooter,
                                ShimmerFrameLayout shSkeletonTitle,
                                View vSkeletonBottomRowContent,
                                View vSkeletonBottomRowHeader,
                                View vSkeletonHeaderTitle,
                                View vSkeletonMiddleDivider,
                                View vSkeletonTopRowContent,
                                View vSkeletonTopRowHeader) {
        this.rootView = rootView;
        this.shSkeletonCard = shSkeletonCard;
        this.shSkeletonFooter = shSkeletonFooter;
        this.shSkeletonTitle = shSkeletonTitle;
        this.vSkeletonBottomRowContent = vSkeletonBottomRowContent;
        this.vSkeletonBottomRowHeader = vSkeletonBottomRowHeader;
        this.vSkeletonHeaderTitle = vSkeletonHeaderTitle;
        this.vSkeletonMiddleDivider = vSkeletonMiddleDivider;
        this.vSkeletonTopRowContent = vSkeletonTopRowContent;
        this.vSkeletonTopRowHeader = vSkeletonTopRowHeader;
    }

    public static ViewSkeletonBinding bind(View rootView) {
        // Holds the id currently being searched. When a lookup returns null, the break keeps this
        // value, and the exception names that exact view.
        int id;
        missingId:
        {
            // Every child is required, these first two included; if either is absent, bind throws
            // here before any shimmer or placeholder view is examined.
            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.btSkeletonFooter;
            AndesButton btSkeletonFooter = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (btSkeletonFooter == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.caSkeletonBody;
            AndesCard caSkeletonBody = (AndesCard) ViewBindings.findChildViewById(rootView, id);
            if (caSkeletonBody == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.shSkeletonCard;
            // The ShimmerFrameLayout casts can fail with ClassCastException when the id exists but
            // the layout declares a different class there.
            ShimmerFrameLayout shSkeletonCard = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shSkeletonCard == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.shSkeletonFooter;
            ShimmerFrameLayout shSkeletonFooter = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shSkeletonFooter == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.shSkeletonTitle;
            ShimmerFrameLayout shSkeletonTitle = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shSkeletonTitle == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.vSkeletonBottomRowContent;
            // Plain View lookups need no cast, so from here on a failure can only come from an
            // absent id, never from a wrong type.
            View vSkeletonBottomRowContent = ViewBindings.findChildViewById(rootView, id);
            if (vSkeletonBottomRowContent == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.vSkeletonBottomRowHeader;
            View vSkeletonBottomRowHeader = ViewBindings.findChildViewById(rootView, id);
            if (vSkeletonBottomRowHeader == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.vSkeletonHeaderTitle;
            View vSkeletonHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (vSkeletonHeaderTitle == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.vSkeletonMiddleDivider;
            View vSkeletonMiddleDivider = ViewBindings.findChildViewById(rootView, id);
            if (vSkeletonMiddleDivider == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.vSkeletonTopRowContent;
            View vSkeletonTopRowContent = ViewBindings.findChildViewById(rootView, id);
            if (vSkeletonTopRowContent == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.vSkeletonTopRowHeader;
            View vSkeletonTopRowHeader = ViewBindings.findChildViewById(rootView, id);
            if (vSkeletonTopRowHeader == null) {
                break missingId;
            }

            // Reached only after all eleven child lookups return non-null, so every stored
            // reference is set when construction completes.
            return new ViewSkeletonBinding((ConstraintLayout) rootView, btSkeletonFooter, caSkeletonBody,
                    shSkeletonCard, shSkeletonFooter, shSkeletonTitle, vSkeletonBottomRowContent,
                    vSkeletonBottomRowHeader, vSkeletonHeaderTitle, vSkeletonMiddleDivider, vSkeletonTopRowContent,
                    vSkeletonTopRowHeader);
        }
        // Builds the error text from the resource name of the id left by the break, e.g. the name
        // of vSkeletonMiddleDivider when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewSkeletonBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the skeleton root detached; the caller must
        // attach getRoot() itself.
        View root = inflater.inflate(com.quanerex.android.pay_ticket_on.payticket.PayTicketLayoutIds.payticket_view_skeleton, null, false);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
