/*
 * Binds a multi-account screen with a ConstraintLayout root, exposing its scrollable content and a
 * section recycler. bind requires both children, checking the scroll view first. A null lookup
 * becomes a NullPointerException naming that ID. inflate produces the layout unattached and passes
 * it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class MultiAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView multiAccountContent;

    @NonNull
    public final RecyclerView sectionList;

    private MultiAccountBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final NestedScrollView multiAccountContent,
        @NonNull final RecyclerView sectionList
    ) {
        this.rootView = rootView;
        this.multiAccountContent = multiAccountContent;
        this.sectionList = sectionList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiAccountBinding bind(@NonNull final View rootView) {
        int id = Ids.multi_account_content;
        // The content view is cast to NestedScrollView, so a different view type at this ID throws
        // ClassCastException.
        final NestedScrollView multiAccountContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (multiAccountContent != null) {
            id = Ids.section_list;
            // The section list is searched from the root, not from inside the scroll view.
            // findChildViewById walks the root's descendants, so nesting depth does not matter.
            final RecyclerView sectionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (sectionList != null) {
                // The root must be a ConstraintLayout for the cast to succeed.
                return new MultiAccountBinding((ConstraintLayout) rootView, multiAccountContent,
                    sectionList);
            }
        }
        // id names the content view if the first lookup failed, and the section list otherwise.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MultiAccountBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches getRoot().
        return bind(inflater.inflate(Layouts.activity_multi_account, null, false));
    }
}
