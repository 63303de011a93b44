/*
 * Binds the enrollment_content_detail_action_item layout to typed fields; it is a LinearLayout
 * root with a RecyclerView and a button. The inflate overloads inflate the layout and pass its
 * root to bind. bind requires both children and throws a NullPointerException naming the first
 * absent one.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentContentDetailActionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView ccbDetailsRecyclerView;

    @NonNull
    public final AndesButton openCcbButton;

    private EnrollmentContentDetailActionItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView ccbDetailsRecyclerView, @NonNull AndesButton openCcbButton) {
        this.rootView = rootView;
        this.ccbDetailsRecyclerView = ccbDetailsRecyclerView;
        this.openCcbButton = openCcbButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentContentDetailActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless, unattached inflate, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentContentDetailActionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it only shapes the root's layout params here. addView attaches
        // the root afterwards when requested, and throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.enrollment_content_detail_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollmentContentDetailActionItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The list is looked up before the button, so when both are missing the message names
        // ccb_details_recycler_view.
        missingId: {
            id = R.id.ccb_details_recycler_view;
            RecyclerView ccbDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ccbDetailsRecyclerView == null) {
                break missingId;
            }

            id = R.id.open_ccb_button;
            // findChildViewById returns a generic type, so the found view is cast to the button
            // class on assignment; a view with this id of another class throws ClassCastException.
            AndesButton openCcbButton = ViewBindings.findChildViewById(rootView, id);
            if (openCcbButton == null) {
                break missingId;
            }

            return new EnrollmentContentDetailActionItemBinding((LinearLayout) rootView, ccbDetailsRecyclerView,
                    openCcbButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
