/*
 * Binds a details screen made of a ConstraintLayout root and one RecyclerView, both exposed as
 * non-null final fields. bind looks the list up by its id and throws before construction if it is
 * missing, so a constructed binding always holds both views. inflate creates the screen from its
 * layout and routes it through bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;

public final class PixLimitsDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private PixLimitsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PixLimitsDetailsBinding bind(@NonNull View view) {
        int id;
        id = DaManagementIds.da_pix_limits_detail_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        // The message built from getResourceName gives the full resource name of the missing id,
        // so the log shows which element the layout lacks.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new PixLimitsDetailsBinding((ConstraintLayout) view, recyclerView);
    }

    @NonNull
    public static PixLimitsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_activity_pix_limits_details, null, false));
    }
}
