/*
 * Wraps the link text item layout: a FrameLayout root with one TextView. Each inflate overload
 * inflates the layout and calls bind, which returns the holder when the TextView is found and
 * otherwise throws, naming the missing ID.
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

public final class EnrollmentLinkTextItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView linkText;

    private EnrollmentLinkTextItemBinding(@NonNull FrameLayout rootView,
        @NonNull TextView linkText) {
        this.rootView = rootView;
        this.linkText = linkText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentLinkTextItemBinding bind(@NonNull View view) {
        // The only required child; a layout lacking it makes bind throw rather than return a
        // holder with a null field.
        int id = R.id.link_text;
        TextView linkText = (TextView) ViewBindings.findChildViewById(view, id);
        if (linkText == null) {
            String missingResourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The root is cast to FrameLayout after the lookup, so a root of another type raises
        // ClassCastException.
        return new EnrollmentLinkTextItemBinding((FrameLayout) view, linkText);
    }

    @NonNull
    public static EnrollmentLinkTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentLinkTextItemBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached; a true attachToParent adds it to the parent
        // afterwards and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.enrollment_link_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
