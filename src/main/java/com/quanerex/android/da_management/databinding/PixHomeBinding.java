/*
 * Gives typed access to the home screen's section list and its scroll container under a
 * LinearLayout root. inflate creates the layout detached and calls bind. bind checks home_sections
 * before pix_container and throws naming whichever is missing first. Only when both are found does
 * the private constructor store them.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView homeSections;

    @NonNull
    public final NestedScrollView pixContainer;

    private PixHomeBinding(@NonNull LinearLayout root, @NonNull RecyclerView homeSections,
            @NonNull NestedScrollView pixContainer) {
        this.root = root;
        this.homeSections = homeSections;
        this.pixContainer = pixContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * If both children are missing, the message names home_sections, because binding stops at the
     * first check.
     */
    @NonNull
    public static PixHomeBinding bind(@NonNull View view) {
        int id = DaManagementIds.home_sections;
        RecyclerView homeSections = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (homeSections != null) {
            id = DaManagementIds.pix_container;
            NestedScrollView pixContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (pixContainer != null) {
                // The root must be a LinearLayout; any other root type fails with
                // ClassCastException here, after both children are found.
                return new PixHomeBinding((LinearLayout) view, homeSections, pixContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PixHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_activity_pix_home, null, false));
    }
}
