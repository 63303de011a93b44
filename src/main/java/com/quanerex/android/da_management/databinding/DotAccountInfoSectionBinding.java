/*
 * Gives typed access to an account-info section's badge dot, subtitle and title, all found under a
 * ConstraintLayout root. bind looks up the three children in a fixed order and builds an instance
 * only when every one is present. Otherwise it throws a NullPointerException naming the absent ID.
 * inflate creates the layout without a parent and passes the result to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeDot;
import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class DotAccountInfoSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesBadgeDot badgeDot;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private DotAccountInfoSectionBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final AndesBadgeDot badgeDot,
        @NonNull final TextView subtitle,
        @NonNull final TextView title
    ) {
        this.rootView = rootView;
        this.badgeDot = badgeDot;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DotAccountInfoSectionBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup so that it still holds the failing ID when a check
        // fails. With the badge dot found but the subtitle absent, id stays Ids.subtitle, and that
        // name goes into the exception.
        int id = Ids.andes_badge_dot;
        final AndesBadgeDot badgeDot = (AndesBadgeDot) ViewBindings.findChildViewById(rootView, id);
        if (badgeDot != null) {
            id = Ids.subtitle;
            final TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = Ids.title;
                final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast requires the layout's outermost view to be a ConstraintLayout. Any
                    // other root type throws ClassCastException here instead of the
                    // NullPointerException below.
                    return new DotAccountInfoSectionBinding((ConstraintLayout) rootView, badgeDot,
                        subtitle, title);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer in id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DotAccountInfoSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached root. The caller
        // must add getRoot() to a view hierarchy.
        return bind(inflater.inflate(Layouts.da_management_dot_account_info_section, null, false));
    }
}
