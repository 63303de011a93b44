/*
 * Gives typed access to a row layout of two TextViews under a ConstraintLayout root. bind finds
 * left_text and then right_text below the root and throws if either is absent. The inflate
 * overloads create the row and hand it to bind.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentRowItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    private EnrollmentRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftText, @NonNull TextView rightText) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @NonNull
    public static EnrollmentRowItemBinding bind(@NonNull View rootView) {
        int id = R.id.left_text;
        TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (leftText != null) {
            id = R.id.right_text;
            TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightText != null) {
                return new EnrollmentRowItemBinding((ConstraintLayout) rootView, leftText, rightText);
            }
        }

        // Reached only when a lookup returned null, and id names the first absent view. So with
        // left_text present and right_text missing, the message names right_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EnrollmentRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent passed, the inflater has no ViewGroup to build LayoutParams from, so the
        // root's layout_ attributes are not applied.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static EnrollmentRowItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so that the row receives LayoutParams for it; adding the row is
        // left to the attachToParent branch.
        View root = inflater.inflate(R.layout.enrollment_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
