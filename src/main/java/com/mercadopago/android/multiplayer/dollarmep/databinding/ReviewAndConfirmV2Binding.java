/*
 * Binds the second review and confirm layout, whose only required child is a ComposeView with id
 * container_review_and_confirm_v2 under a ConstraintLayout root. bind throws a
 * NullPointerException naming that id when the view is absent. inflate builds the layout detached
 * before calling bind.
 */
package com.mercadopago.android.multiplayer.dollarmep.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.multiplayer.dollarmep.DollarMepIds;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts;

public final class ReviewAndConfirmV2Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Compose host view; this class never sets its content, so whoever holds the binding must
     * do that.
     */
    @NonNull
    public final ComposeView containerReviewAndConfirmV2;

    private ReviewAndConfirmV2Binding(@NonNull ConstraintLayout rootView, @NonNull ComposeView containerReviewAndConfirmV2) {
        this.rootView = rootView;
        this.containerReviewAndConfirmV2 = containerReviewAndConfirmV2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewAndConfirmV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = DollarMepIds.container_review_and_confirm_v2;
            ComposeView containerReviewAndConfirmV2 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            // With a single lookup the chain is a flat early break instead of nested ifs. The
            // break skips the return and lands on the exception with id still set to
            // container_review_and_confirm_v2.
            if (containerReviewAndConfirmV2 == null) {
                break missingId;
            }
            return new ReviewAndConfirmV2Binding((ConstraintLayout) rootView, containerReviewAndConfirmV2);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ReviewAndConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(DollarMepLayouts.dollarmep_activity_review_and_confirm_v2, null, false);
        return bind(view);
    }
}
