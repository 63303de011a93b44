/*
 * Gathers the views of the review-and-confirm screen: a toolbar, a header title, a scrolling main
 * content with a list of rows, a footer action stack, a loading indicator, error views and a
 * nested skeleton layout. bind looks each child up by id in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. As a result, every returned instance has all
 * its references non-null. The skeleton root found here is handed to ViewSkeletonBinding.bind,
 * which applies its own checks to that subtree. inflate creates the layout detached from any
 * parent and delegates to bind.
 */
package com.quanerex.android.pay_ticket_on.payticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.actionstack.ActionStackComponent;
import com.quanerex.android.tfs_commons.errorhandler.view.ErrorHandlerView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ReviewAndConfirmBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Stored under the name actionStack, although bind finds it under the asFooterActions id, so
     * the field name and the layout id differ.
     */
    public final ActionStackComponent actionStack;

    public final ErrorHandlerView evCustomErrors;

    public final FrameLayout flErrorSreen;

    /**
     * Nested binding for the included skeleton layout; its shimmer and placeholder views are
     * reached through this one extra field level.
     */
    public final ViewSkeletonBinding inSkeleton;

    public final MeliToolbar mtToolbar;

    public final AndesProgressIndicatorIndeterminate piLoading;

    public final RecyclerView rvRows;

    public final NestedScrollView svMainContent;

    public final AndesTextView tvHeaderTitle;

    private ReviewAndConfirmBinding(ConstraintLayout rootView,
                                    ActionStackComponent actionStack,
                                    AndesCard caBody,
                                    ErrorHandlerView evCustomErrors,
                                    FrameLayout flErrorSreen,
                                    ViewSkeletonBinding inSkeleton,
                                    MeliToolbar mtToolbar,
                                    AndesProgressIndicatorIndeterminate piLoading,
                                    RecyclerView rvRows,
                                    NestedScrollView svMainContent,
                                    AndesTextView tvHeaderTitle) {
        this.rootView = rootView;
        this.actionStack = actionStack;
        this.evCustomErrors = evCustomErrors;
        this.flErrorSreen = flErrorSreen;
        this.inSkeleton = inSkeleton;
        this.mtToolbar = mtToolbar;
        this.piLoading = piLoading;
        this.rvRows = rvRows;
        this.svMainContent = svMainContent;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    public static ReviewAndConfirmBinding bind(View rootView) {
        // Tracks the id most recently requested. Breaking out of the labeled block leaves it
        // pointing at the view that was not found, and that view's name goes into the exception.
        int id;
        missingId:
        {
            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.asFooterActions;
            // Each cast here assumes the layout declares the matching class; a different class
            // under the same id raises ClassCastException, not the missing-view error.
            ActionStackComponent actionStack = (ActionStackComponent) ViewBindings.findChildViewById(rootView, id);
            if (actionStack == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.caBody;
            AndesCard caBody = (AndesCard) ViewBindings.findChildViewById(rootView, id);
            if (caBody == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.evCustomErrors;
            ErrorHandlerView evCustomErrors = (ErrorHandlerView) ViewBindings.findChildViewById(rootView, id);
            if (evCustomErrors == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.flErrorSreen;
            FrameLayout flErrorSreen = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flErrorSreen == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.inSkeleton;
            // Fetched as a plain View because it is the root of the included skeleton layout; only
            // its presence is checked at this step.
            View inSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (inSkeleton == null) {
                break missingId;
            }
            // ViewSkeletonBinding.bind checks the skeleton's own children and can throw, naming a
            // skeleton view, before the toolbar, loader, list, scroll view and title below are
            // ever looked up.
            ViewSkeletonBinding binding_inSkeleton = ViewSkeletonBinding.bind(inSkeleton);

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.mtToolbar;
            MeliToolbar mtToolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, id);
            if (mtToolbar == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.piLoading;
            AndesProgressIndicatorIndeterminate piLoading = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (piLoading == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.rvRows;
            RecyclerView rvRows = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRows == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.svMainContent;
            NestedScrollView svMainContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svMainContent == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.tvHeaderTitle;
            AndesTextView tvHeaderTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast to ConstraintLayout can
            // still fail if the layout's root is another class.
            return new ReviewAndConfirmBinding((ConstraintLayout) rootView, actionStack, caBody,
                    evCustomErrors, flErrorSreen, binding_inSkeleton, mtToolbar, piLoading, rvRows, svMainContent,
                    tvHeaderTitle);
        }
        // Names the first missing view, using the id left in place by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReviewAndConfirmBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the screen root unattached; the caller
        // must place getRoot() into a window or container itself.
        View root = inflater.inflate(com.quanerex.android.pay_ticket_on.payticket.PayTicketLayoutIds.payticket_activity_review_and_confirm, null, false);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
