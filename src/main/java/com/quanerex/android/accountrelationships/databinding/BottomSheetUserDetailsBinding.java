/*
 * Wraps the user-details bottom sheet layout, which holds a single-user row container, a
 * related-users row container, name, identifier, title, logo, thumbnail and a button. bind checks
 * ten child IDs in a fixed nested order and throws at the first one it cannot find, naming it; it
 * builds the holder only when all of them are found. Some checked views, such as the details
 * container and the data container, must exist for bind to succeed, but no field keeps them.
 * inflate creates the tree without a parent and passes it through bind.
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
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;

public final class BottomSheetUserDetailsBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this object.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout relatedUsersDetailsRowContainer;
    @NonNull
    public final ConstraintLayout singleUserDetailsRowContainer;
    @NonNull
    public final AndesButton userDetailsButton;
    @NonNull
    public final AndesTextView userDetailsIdentifier;
    @NonNull
    public final AppCompatImageView userDetailsLogo;
    @NonNull
    public final AndesTextView userDetailsName;
    @NonNull
    public final AndesThumbnail userDetailsThumbnail;
    @NonNull
    public final AndesTextView userDetailsTitle;

    /**
     * rootView is taken from the sixth argument, not the first. bind passes the root view in both
     * places, so the two refer to the same object. Only nine of the twelve arguments are stored in
     * fields; detailsContainer and linearLayout2 are received but not assigned.
     */
    private BottomSheetUserDetailsBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout detailsContainer, @NonNull final LinearLayout linearLayout, @NonNull final ConstraintLayout constraintLayout2, @NonNull final AndesButton andesButton, @NonNull final ConstraintLayout constraintLayout3, @NonNull final LinearLayout linearLayout2, @NonNull final AndesTextView andesTextView, @NonNull final AppCompatImageView appCompatImageView, @NonNull final AndesTextView andesTextView2, @NonNull final AndesThumbnail andesThumbnail, @NonNull final AndesTextView andesTextView3) {
        this.rootView = constraintLayout3;
        this.relatedUsersDetailsRowContainer = linearLayout;
        this.singleUserDetailsRowContainer = constraintLayout2;
        this.userDetailsButton = andesButton;
        this.userDetailsIdentifier = andesTextView;
        this.userDetailsLogo = appCompatImageView;
        this.userDetailsName = andesTextView2;
        this.userDetailsThumbnail = andesThumbnail;
        this.userDetailsTitle = andesTextView3;
    }

    @NonNull
    public static BottomSheetUserDetailsBinding bind(@NonNull final View view) {
        // Reassigned inside each lookup call, so after a null result it holds the ID that failed.
        // The first lookup always assigns it, which lets the throw read it on every failure path.
        int n;
        // A view found under this ID but of another type fails the cast with ClassCastException,
        // not with the missing-view exception below.
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsDetailsContainer);
        if (constraintLayout != null) {
            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsRelatedUsersDetailsRowContainer);
            if (linearLayout != null) {
                final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsSingleUserDetailsRowContainer);
                if (constraintLayout2 != null) {
                    final AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsButton);
                    if (andesButton != null) {
                        // The root is cast only after the first four lookups succeed. A root of
                        // the wrong type therefore throws only after those four checks.
                        final ConstraintLayout constraintLayout3 = (ConstraintLayout)view;
                        // No field keeps the data container, yet a null result here still stops
                        // bind.
                        final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsDataContainer);
                        if (linearLayout2 != null) {
                            final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsIdentifier);
                            if (andesTextView != null) {
                                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsLogo);
                                if (appCompatImageView != null) {
                                    final AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsName);
                                    if (andesTextView2 != null) {
                                        final AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsThumbnail);
                                        if (andesThumbnail != null) {
                                            final AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsUserDetailsTitle);
                                            if (andesTextView3 != null) {
                                                // Argument order matters here. The root fills the
                                                // first and sixth slots, and constraintLayout, the
                                                // details container, goes to the detailsContainer
                                                // parameter, while constraintLayout2 becomes
                                                // singleUserDetailsRowContainer.
                                                return new BottomSheetUserDetailsBinding(constraintLayout3, constraintLayout, linearLayout, constraintLayout2, andesButton, constraintLayout3, linearLayout2, andesTextView, appCompatImageView, andesTextView2, andesThumbnail, andesTextView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup up to the logo succeeds and the logo returns null, n was last
        // set to contactsUserDetailsLogo. The message then ends with that ID's full resource name
        // from getResourceName, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static BottomSheetUserDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The returned binding's root has no parent until the caller adds it to a container.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_bottom_sheet_user_details, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
