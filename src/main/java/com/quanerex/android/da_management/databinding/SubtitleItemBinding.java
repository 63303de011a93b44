/*
 * Binds a subtitle item's single text view under a ConstraintLayout root, where bind throws a
 * NullPointerException if the text view is absent and inflate inflates the layout detached before
 * binding it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class SubtitleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView daSubtitleItem;

    private SubtitleItemBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TextView daSubtitleItem
    ) {
        this.rootView = rootView;
        this.daSubtitleItem = daSubtitleItem;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleItemBinding bind(@NonNull final View rootView) {
        // Only this ID is looked up, so any failure message always names Ids.da_subtitle_item.
        int id = Ids.da_subtitle_item;
        final TextView daSubtitleItem = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A single required child lets bind fail immediately instead of nesting checks.
        if (daSubtitleItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
        return new SubtitleItemBinding((ConstraintLayout) rootView, daSubtitleItem);
    }

    @NonNull
    public static SubtitleItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing a null parent leaves the root detached until the caller adds it to a view
        // hierarchy.
        return bind(inflater.inflate(Layouts.da_management_subtitle_item, null, false));
    }
}
