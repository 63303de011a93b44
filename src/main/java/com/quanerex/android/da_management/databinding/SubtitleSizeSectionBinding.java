/*
 * Binds a constraint-layout section that must contain one text view, and exposes the root under
 * two fields. bind casts the root first and then looks for the text view. inflate builds a
 * detached tree from the layout and binds it the same way.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SubtitleSizeSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This field is the same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout layout;
    public final AndesTextView screenDescription;

    private SubtitleSizeSectionBinding(ConstraintLayout rootView, ConstraintLayout layout, AndesTextView screenDescription) {
        this.rootView = rootView;
        this.layout = layout;
        this.screenDescription = screenDescription;
    }

    public static SubtitleSizeSectionBinding bind(View view) {
        // The cast runs before the lookup, so a tree with the wrong root type throws
        // ClassCastException even if the text view is present.
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = DaManagementIds.screen_description;
        // Only descendants of view are searched, so the root's own id cannot satisfy this lookup.
        AndesTextView screenDescription = (AndesTextView) ViewBindings.findChildViewById(view, id);
        // Being the only required child, its absence is reported directly here, without the
        // labelled block used elsewhere.
        if (screenDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The same view is passed as both the root and the layout.
        return new SubtitleSizeSectionBinding(layout, layout, screenDescription);
    }

    public static SubtitleSizeSectionBinding inflate(LayoutInflater inflater) {
        // The inflated tree has no parent; the caller must attach getRoot() to place it.
        return bind(inflater.inflate(LayoutIds.da_management_subtitle_size_section, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
