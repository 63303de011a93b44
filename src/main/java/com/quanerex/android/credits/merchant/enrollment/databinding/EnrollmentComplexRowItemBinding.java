/*
 * Binds the nine required children of the enrollment_complex_row_item layout, whose root is a
 * ConstraintLayout, to typed fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent; otherwise it builds the holder, whose final fields do not change afterwards. getRoot
 * returns the root so the caller can place it in a container.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentComplexRowItemBinding implements ViewBinding {

    /**
     * The ConstraintLayout root; unlike the other fields it is not looked up by id but cast from
     * the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout discountBottomText;

    @NonNull
    public final FrameLayout discountPercentageText;

    @NonNull
    public final FrameLayout discountRightText;

    /**
     * A separate ConstraintLayout found by id below the root, so it is never the same view as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout discountRowContainer;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView rightTextDescription;

    @NonNull
    public final TextView rightTextLarge;

    private EnrollmentComplexRowItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout discountBottomText, @NonNull FrameLayout discountPercentageText,
            @NonNull FrameLayout discountRightText, @NonNull ConstraintLayout discountRowContainer,
            @NonNull TextView leftText, @NonNull LinearLayout rightContainer, @NonNull TextView rightText,
            @NonNull TextView rightTextDescription, @NonNull TextView rightTextLarge) {
        this.rootView = rootView;
        this.discountBottomText = discountBottomText;
        this.discountPercentageText = discountPercentageText;
        this.discountRightText = discountRightText;
        this.discountRowContainer = discountRowContainer;
        this.leftText = leftText;
        this.rightContainer = rightContainer;
        this.rightText = rightText;
        this.rightTextDescription = rightTextDescription;
        this.rightTextLarge = rightTextLarge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentComplexRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes are not
        // turned into layout params; the container that later adds getRoot supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentComplexRowItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, which is the view bind expects. When attachToParent is true, parent must be
        // non-null for addView to succeed.
        View root = inflater.inflate(R.layout.enrollment_complex_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollmentComplexRowItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each lookup assigns id before searching, so a break leaves id at the child that failed.
        // The ids are checked in alphabetical order, so a layout lacking both left_text and
        // right_text reports only left_text, because it comes first.
        missingId: {
            id = R.id.discount_bottom_text;
            FrameLayout discountBottomText = ViewBindings.findChildViewById(rootView, id);
            if (discountBottomText == null) {
                break missingId;
            }

            id = R.id.discount_percentage_text;
            FrameLayout discountPercentageText = ViewBindings.findChildViewById(rootView, id);
            if (discountPercentageText == null) {
                break missingId;
            }

            id = R.id.discount_right_text;
            FrameLayout discountRightText = ViewBindings.findChildViewById(rootView, id);
            if (discountRightText == null) {
                break missingId;
            }

            id = R.id.discount_row_container;
            ConstraintLayout discountRowContainer = ViewBindings.findChildViewById(rootView, id);
            if (discountRowContainer == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_container;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.right_text_description;
            TextView rightTextDescription = ViewBindings.findChildViewById(rootView, id);
            if (rightTextDescription == null) {
                break missingId;
            }

            id = R.id.right_text_large;
            TextView rightTextLarge = ViewBindings.findChildViewById(rootView, id);
            if (rightTextLarge == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast throws ClassCastException if
            // the given view is not a ConstraintLayout, and that is checked only after the child
            // searches.
            return new EnrollmentComplexRowItemBinding((ConstraintLayout) rootView, discountBottomText,
                    discountPercentageText, discountRightText, discountRowContainer, leftText, rightContainer,
                    rightText, rightTextDescription, rightTextLarge);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message names
        // the missing child rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
