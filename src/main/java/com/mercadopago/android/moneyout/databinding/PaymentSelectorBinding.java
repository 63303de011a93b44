/*
 * Binds the payment selector layout, whose loading placeholders pair a LinearLayout with a
 * ShimmerFrameLayout for the title, subtitle, list and button, alongside a toolbar Space. bind
 * requires each of those children to be present before it builds a binding. The binding exposes
 * only the ConstraintLayout root, so callers reach any child through getRoot(). A missing child is
 * reported by resource name through a NullPointerException.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class PaymentSelectorBinding implements ViewBinding {

    /**
     * The only public reference this binding holds; the root must be a ConstraintLayout or the
     * cast in bind throws.
     */
    public final ConstraintLayout root;

    /**
     * Only rootView is stored. The other parameters carry the views that bind has already
     * confirmed are present.
     */
    private PaymentSelectorBinding(ConstraintLayout rootView,
            LinearLayout skeletonButton,
            ShimmerFrameLayout skeletonButtonLayout, LinearLayout skeletonList,
            ShimmerFrameLayout skeletonListLayout, LinearLayout skeletonSubtitle,
            ShimmerFrameLayout skeletonSubtitleLayout, LinearLayout skeletonTitle,
            ShimmerFrameLayout skeletonTitleLayout, Space toolbarSpace) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates detached, with no parent, so the caller must attach getRoot() before the root's
     * layout attributes matter.
     */
    public static PaymentSelectorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.money_out_activity_payment_selector, null, false);
        return bind(view);
    }

    /**
     * Each placeholder is checked as a pair: first the inner LinearLayout, then its
     * ShimmerFrameLayout. id is set before every lookup so the error path names the exact view
     * that is missing.
     */
    public static PaymentSelectorBinding bind(View view) {
        int id;
        id = ViewIds.skeleton_button;
        LinearLayout skeletonButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (skeletonButton != null) {
            id = ViewIds.skeleton_button_layout;
            // A view with this ID that is not a ShimmerFrameLayout makes the cast throw
            // ClassCastException, not the missing-view message.
            ShimmerFrameLayout skeletonButtonLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (skeletonButtonLayout != null) {
                id = ViewIds.skeleton_list;
                LinearLayout skeletonList = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (skeletonList != null) {
                    id = ViewIds.skeleton_list_layout;
                    ShimmerFrameLayout skeletonListLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                    if (skeletonListLayout != null) {
                        id = ViewIds.skeleton_subtitle;
                        LinearLayout skeletonSubtitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (skeletonSubtitle != null) {
                            id = ViewIds.skeleton_subtitle_layout;
                            ShimmerFrameLayout skeletonSubtitleLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                            if (skeletonSubtitleLayout != null) {
                                id = ViewIds.skeleton_title;
                                LinearLayout skeletonTitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (skeletonTitle != null) {
                                    id = ViewIds.skeleton_title_layout;
                                    ShimmerFrameLayout skeletonTitleLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (skeletonTitleLayout != null) {
                                        id = ViewIds.toolbar_space;
                                        // toolbar_space is the final check. If only it is missing,
                                        // all eight skeleton lookups pass and the message names
                                        // toolbar_space.
                                        Space toolbarSpace = (Space) ViewBindings.findChildViewById(view, id);
                                        if (toolbarSpace != null) {
                                            // The root is cast last, after every child has been
                                            // verified. The skeleton arguments keep the
                                            // constructor's positional order.
                                            return new PaymentSelectorBinding((ConstraintLayout) view, skeletonButton,
                                                    skeletonButtonLayout, skeletonList, skeletonListLayout, skeletonSubtitle,
                                                    skeletonSubtitleLayout, skeletonTitle, skeletonTitleLayout, toolbarSpace);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, and getResourceName turns it
        // into the name used in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
