/*
 * Wraps the empty-state container layout: a title, a subtitle, an image and a button inside a
 * ConstraintLayout root. bind looks up button, image, subtitle and title in that order and casts
 * the root only after all four are found. It throws at the first ID it cannot find, so a returned
 * binding has no null field.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ContactsEmptyStateContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AndesButton emptyStateButton;
    @NonNull
    public final AppCompatImageView emptyStateImage;
    @NonNull
    public final AndesTextView emptyStateSubtitle;
    @NonNull
    public final AndesTextView emptyStateTitle;

    /**
     * The root arrives twice, and rootView is taken from the last argument, constraintLayout2,
     * while the first is not assigned. bind passes the same root in both places.
     */
    private ContactsEmptyStateContainerBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final AndesButton andesButton, @NonNull final AppCompatImageView appCompatImageView, @NonNull final AndesTextView andesTextView, @NonNull final AndesTextView andesTextView2, @NonNull final ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout2;
        this.emptyStateButton = andesButton;
        this.emptyStateImage = appCompatImageView;
        this.emptyStateSubtitle = andesTextView;
        this.emptyStateTitle = andesTextView2;
    }

    @NonNull
    public static ContactsEmptyStateContainerBinding bind(@NonNull final View view) {
        // Set by each lookup call before its result is checked, so the final throw names the ID of
        // the failed lookup.
        int n;
        final AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsEmptyStateButton);
        if (andesButton != null) {
            final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsEmptyStateImage);
            if (appCompatImageView != null) {
                final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsEmptyStateSubtitle);
                if (andesTextView != null) {
                    final AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsEmptyStateTitle);
                    if (andesTextView2 != null) {
                        // The root is cast last: a root of the wrong type throws
                        // ClassCastException only after all four children are found.
                        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        return new ContactsEmptyStateContainerBinding(constraintLayout, andesButton, appCompatImageView, andesTextView, andesTextView2, constraintLayout);
                    }
                }
            }
        }
        // Example: if the subtitle is missing, the button and image lookups succeed, n ends as
        // contactsEmptyStateSubtitle, and the title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static ContactsEmptyStateContainerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates without a parent and goes straight to bind, which fails with its exception if
        // the layout lacks any of the four IDs.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_contacts_empty_state_container, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
