/*
 * Binds a section made of a badge dot and a title under a ConstraintLayout root. bind checks the
 * badge first and then the title, and builds an instance only when both exist. It throws a
 * NullPointerException with the first absent ID's resource name. inflate provides a freshly
 * inflated, unattached root to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeDot;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class SubtitleBadgeDotSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from Ids.badge_icon_pill, so the field name and the layout ID differ.
     */
    @NonNull
    public final AndesBadgeDot badgeDot;

    @NonNull
    public final AndesTextView title;

    private SubtitleBadgeDotSectionBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final AndesBadgeDot badgeDot,
        @NonNull final AndesTextView title
    ) {
        this.rootView = rootView;
        this.badgeDot = badgeDot;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleBadgeDotSectionBinding bind(@NonNull final View rootView) {
        // id is reassigned before the title lookup. If the badge is found but the title is not,
        // the message names Ids.title.
        int id = Ids.badge_icon_pill;
        final AndesBadgeDot badgeDot = (AndesBadgeDot) ViewBindings.findChildViewById(rootView, id);
        if (badgeDot != null) {
            id = Ids.title;
            final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            // The cast makes a ConstraintLayout root a precondition of bind.
            if (title != null) {
                return new SubtitleBadgeDotSectionBinding((ConstraintLayout) rootView, badgeDot,
                    title);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SubtitleBadgeDotSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent and attachToRoot false leave attaching the root to the caller.
        return bind(inflater.inflate(Layouts.da_management_subtitle_badge_dot_section, null, false));
    }
}
