/*
 * Wraps the second empty-view layout: a title, a subtitle, an image and a button on a
 * ConstraintLayout root. bind casts the root first, then looks up button, image, subtitle and
 * title in order, throwing at the first absent ID with that ID's resource name. The field layout
 * matches the empty-state container binding, but this one checks a separate set of ...V2 IDs.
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

public final class ContactsEmptyViewV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AndesButton emptyViewV2Button;
    @NonNull
    public final AppCompatImageView emptyViewV2Image;
    @NonNull
    public final AndesTextView emptyViewV2Subtitle;
    @NonNull
    public final AndesTextView emptyViewV2Title;

    /**
     * rootView is taken from the second argument. bind passes the root in both of the first two
     * slots, so the stored root is the same object either way.
     */
    private ContactsEmptyViewV2Binding(@NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout constraintLayout2, @NonNull final AndesButton andesButton, @NonNull final AppCompatImageView appCompatImageView, @NonNull final AndesTextView andesTextView, @NonNull final AndesTextView andesTextView2) {
        this.rootView = constraintLayout2;
        this.emptyViewV2Button = andesButton;
        this.emptyViewV2Image = appCompatImageView;
        this.emptyViewV2Subtitle = andesTextView;
        this.emptyViewV2Title = andesTextView2;
    }

    @NonNull
    public static ContactsEmptyViewV2Binding bind(@NonNull final View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here
        // before any missing ID is reported.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // Records each ID as it is looked up; the first lookup always assigns it, so the throw can
        // read it.
        int n;
        final AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsEmptyViewV2Button);
        if (andesButton != null) {
            final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsEmptyViewV2Image);
            if (appCompatImageView != null) {
                final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsEmptyViewV2Subtitle);
                if (andesTextView != null) {
                    // The title is the last lookup. Reaching it means the button, image and
                    // subtitle were all found.
                    final AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsEmptyViewV2Title);
                    if (andesTextView2 != null) {
                        return new ContactsEmptyViewV2Binding(constraintLayout, constraintLayout, andesButton, appCompatImageView, andesTextView, andesTextView2);
                    }
                }
            }
        }
        // Example: if only the image is missing, n holds contactsEmptyViewV2Image and the subtitle
        // and title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static ContactsEmptyViewV2Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params come only when the caller adds the root to a
        // container.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_contacts_empty_view_v2, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
