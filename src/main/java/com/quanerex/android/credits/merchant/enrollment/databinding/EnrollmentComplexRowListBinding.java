/*
 * Binds the enrollment_complex_row_list layout to typed fields; it is a LinearLayout root
 * containing a RecyclerView and a footer TextView. inflate inflates the layout and hands the root
 * to bind. bind finds both children by id and fails with the name of the first one missing.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentComplexRowListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView complexRowRecyclerListView;

    @NonNull
    public final TextView footerText;

    private EnrollmentComplexRowListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView complexRowRecyclerListView, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.complexRowRecyclerListView = complexRowRecyclerListView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentComplexRowListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and its layout_ attributes are not applied; the
        // caller adds getRoot where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentComplexRowListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root. Attachment is done separately and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.enrollment_complex_row_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollmentComplexRowListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The recycler view is looked up before the footer, so if both are absent the message
        // names complex_row_recycler_list_view.
        missingId: {
            id = R.id.complex_row_recycler_list_view;
            RecyclerView complexRowRecyclerListView = ViewBindings.findChildViewById(rootView, id);
            if (complexRowRecyclerListView == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other view type makes this cast throw
            // ClassCastException after both children were found.
            return new EnrollmentComplexRowListBinding((LinearLayout) rootView, complexRowRecyclerListView, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
