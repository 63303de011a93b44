/*
 * Wraps one row of user details, exposing identifier, name and thumbnail on a ConstraintLayout
 * root. bind looks up five child IDs in turn (data container, identifier, logo, name, thumbnail),
 * then casts the root, and throws at the first ID not found. These child IDs are the same ones the
 * full bottom sheet binding looks up, but this holder keeps only three of them in fields.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;

public final class BottomSheetUserDetailsRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AndesTextView userDetailsIdentifier;
    @NonNull
    public final AndesTextView userDetailsName;
    @NonNull
    public final AndesThumbnail userDetailsThumbnail;

    /**
     * Seven views come in but only four fields are set, and rootView comes from the last argument.
     * bind passes the root as both first and last, and it passes the data container and logo
     * without either being stored.
     */
    private BottomSheetUserDetailsRowBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final LinearLayout linearLayout, @NonNull final AndesTextView andesTextView, @NonNull final AppCompatImageView appCompatImageView, @NonNull final AndesTextView andesTextView2, @NonNull final AndesThumbnail andesThumbnail, @NonNull final ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout2;
        this.userDetailsIdentifier = andesTextView;
        this.userDetailsName = andesTextView2;
        this.userDetailsThumbnail = andesThumbnail;
    }

    @NonNull
    public static BottomSheetUserDetailsRowBinding bind(@NonNull final View view) {
        // Holds the ID of the lookup in progress, so the exception names whichever one returned
        // null.
        int n;
        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsDataContainer);
        if (linearLayout != null) {
            final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsIdentifier);
            if (andesTextView != null) {
                // The logo must be present for bind to return, though this holder exposes no logo
                // field.
                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsLogo);
                if (appCompatImageView != null) {
                    final AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsName);
                    if (andesTextView2 != null) {
                        final AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsThumbnail);
                        if (andesThumbnail != null) {
                            // The root is cast only after all five lookups succeed. A root that is
                            // not a ConstraintLayout throws ClassCastException here and not at the
                            // start.
                            final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                            return new BottomSheetUserDetailsRowBinding(constraintLayout, linearLayout, andesTextView, appCompatImageView, andesTextView2, andesThumbnail, constraintLayout);
                        }
                    }
                }
            }
        }
        // Example: if the thumbnail is absent, the four earlier lookups succeed, n ends as
        // contactsUserDetailsThumbnail, and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static BottomSheetUserDetailsRowBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, then requires every ID through bind.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_bottom_sheet_user_details_row, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
