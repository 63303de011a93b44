/*
 * Binds the enrollment_card_text layout, a LinearLayoutCompat root with one required TextView.
 * inflate produces the tree, bind checks for the child and builds the holder, and getRoot hands
 * back the root.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentCardTextBinding implements ViewBinding {

    @NonNull
    public final TextView cardText;

    @NonNull
    private final LinearLayoutCompat rootView;

    private EnrollmentCardTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cardText) {
        this.rootView = rootView;
        this.cardText = cardText;
    }

    @NonNull
    public static EnrollmentCardTextBinding bind(@NonNull View view) {
        int id = R.id.card_text;
        // The search covers only the descendants of view, so card_text must be a child, not the
        // root itself. If it is absent, control falls through to the NullPointerException that
        // names the id.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
            return new EnrollmentCardTextBinding((LinearLayoutCompat) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EnrollmentCardTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EnrollmentCardTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; with attachToParent true the view is added
        // by hand, so viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.enrollment_card_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
