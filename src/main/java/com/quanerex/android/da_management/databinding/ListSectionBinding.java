/*
 * Binds a section layout whose only required child is a RecyclerView, exposing it and the root
 * container as final fields. inflate builds the layout without a parent and passes it to bind,
 * which looks up the list by id and fails fast if it is absent.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;

public final class ListSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    private ListSectionBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ListSectionBinding bind(View view) {
        int id;
        id = DaManagementIds.list_content;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here, after the list lookup has succeeded.
        return new ListSectionBinding((ConstraintLayout) view, recyclerView);
    }

    public static ListSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_list_section, null, false));
    }
}
