/*
 * Binds a filter modal header row, which has one required TextView title inside a ConstraintLayout
 * root. inflate creates the row's layout without a parent and hands it to bind. bind finds the
 * title, casts the root and builds the binding, or throws if the title is absent.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class FilterModalHeaderViewHolderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public static FilterModalHeaderViewHolderBinding bind(@NonNull View rootView) {
        // Uses the generic title ID, which is searched for only below this root.
        int i = ResourceIds.title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleView != null) {
            // The root is cast only after the title has been found, so a missing title is reported
            // before a wrong root type.
            return new FilterModalHeaderViewHolderBinding((ConstraintLayout) rootView, titleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FilterModalHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached from any parent, so the caller must attach the returned root, for
        // example as a list item.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_filter_modal_header_view_holder_layout, null, false));
    }

    /**
     * Private. It stores the root and title exactly as bind passes them.
     */
    private FilterModalHeaderViewHolderBinding(
        @NonNull ConstraintLayout constraintLayout,
        @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.titleView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
