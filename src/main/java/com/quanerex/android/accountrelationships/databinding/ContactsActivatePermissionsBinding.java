/*
 * Wraps the activate-permissions screen: a toolbar, an image, a text view and a button on a
 * ConstraintLayout root. bind casts the root first, then looks up button, image, text and toolbar
 * in that order, throwing at the first ID it cannot find. The text view must exist for bind to
 * return, though the holder keeps no field for it. contentLayout and rootView end up as the same
 * object.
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
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ContactsActivatePermissionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AndesButton activatePermissionsButton;
    @NonNull
    public final AppCompatImageView activatePermissionsImage;
    /**
     * This is not a child view: bind passes the root here as well, so it equals rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MeliToolbar toolbar;

    /**
     * The AndesTextView argument is accepted but not assigned to any field.
     */
    private ContactsActivatePermissionsBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout constraintLayout2, @NonNull final AndesButton andesButton, @NonNull final AppCompatImageView appCompatImageView, @NonNull final AndesTextView andesTextView, @NonNull final MeliToolbar meliToolbar) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.activatePermissionsButton = andesButton;
        this.activatePermissionsImage = appCompatImageView;
        this.toolbar = meliToolbar;
    }

    @NonNull
    public static ContactsActivatePermissionsBinding bind(@NonNull final View view) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before any ID is checked.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // Each lookup assigns this before it runs; after a null result it still holds the ID that
        // failed.
        int n;
        final AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsActivatePermissionsButton);
        if (andesButton != null) {
            final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsActivatePermissionsImage);
            if (appCompatImageView != null) {
                final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsActivatePermissionsText);
                if (andesTextView != null) {
                    // The toolbar uses the unprefixed toolbar ID, the same ID the orchestrator and
                    // contacts list bindings look up.
                    final MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.toolbar);
                    if (meliToolbar != null) {
                        return new ContactsActivatePermissionsBinding(constraintLayout, constraintLayout, andesButton, appCompatImageView, andesTextView, meliToolbar);
                    }
                }
            }
        }
        // Example: if button, image and text are found but the toolbar is not, n holds the toolbar
        // ID and the message reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static ContactsActivatePermissionsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_contacts_activate_permissions, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
