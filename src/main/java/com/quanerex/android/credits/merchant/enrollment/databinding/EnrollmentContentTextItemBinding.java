/*
 * Binds the enrollment_content_text_item layout, a FrameLayout root with one TextView, to a typed
 * field. Both inflate overloads end in bind, which needs no labeled block because only one child
 * is looked up.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentContentTextItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The single required child; bind throws before construction if it is absent, so this field is
     * never null.
     */
    @NonNull
    public final TextView contentTextView;

    private EnrollmentContentTextItemBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentContentTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentContentTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the layout root comes back rather than parent; parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.enrollment_content_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollmentContentTextItemBinding bind(@NonNull View rootView) {
        int id = R.id.content_text_view;
        TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
        // The message carries the resource name of content_text_view in package:id/name form.
        if (contentTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the given view is not a FrameLayout.
        return new EnrollmentContentTextItemBinding((FrameLayout) rootView, contentTextView);
    }
}
