/*
 * Wraps the root ConstraintLayout of one inflated operation-detail-component tree and nothing
 * else. inflate builds the tree and passes it to bind, which checks the root for null and casts
 * it; no child lookup can fail.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.dami_ui_components.ui_components.R;

/**
 * Binding of dami_ui_components_operation_detail_component, the way view binding generates it: the layout names no view by id, so it
 * holds the root alone.
 */
public final class DamiUiComponentsOperationDetailComponentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private DamiUiComponentsOperationDetailComponentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DamiUiComponentsOperationDetailComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DamiUiComponentsOperationDetailComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dami_ui_components_operation_detail_component, parent, false);
        // A true attachToParent needs a non-null parent, as addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DamiUiComponentsOperationDetailComponentBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id error, so this null check is the only
        // failure bind reports itself, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a ConstraintLayout, for example a root
        // taken from another layout.
        return new DamiUiComponentsOperationDetailComponentBinding((ConstraintLayout) rootView);
    }
}
