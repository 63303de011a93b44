/*
 * Looks up a contact section's message, primary and secondary buttons, subtitle and title under a
 * given root, and keeps typed references to each. bind checks the five children in a fixed order
 * and stops at the first missing one, raising a NullPointerException with that resource's name.
 * getRoot returns the view passed to bind without any cast, so the root may be any View.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class ContactBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AndesMessage contactMessage;

    @NonNull
    public final AndesButton contactPrimaryButton;

    @NonNull
    public final AndesButton contactSecondaryButton;

    @NonNull
    public final AndesTextView contactSubtitle;

    @NonNull
    public final AndesTextView contactTitle;

    /**
     * Private, so callers obtain instances only through bind, after each argument has been found.
     */
    private ContactBinding(@NonNull View rootView,
                            @NonNull AndesMessage contactMessage,
                            @NonNull AndesButton contactPrimaryButton,
                            @NonNull AndesButton contactSecondaryButton,
                            @NonNull AndesTextView contactSubtitle,
                            @NonNull AndesTextView contactTitle) {
        this.rootView = rootView;
        this.contactMessage = contactMessage;
        this.contactPrimaryButton = contactPrimaryButton;
        this.contactSecondaryButton = contactSecondaryButton;
        this.contactSubtitle = contactSubtitle;
        this.contactTitle = contactTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each found view is cast to its widget type, so a child with a matching ID but another class
     * raises a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ContactBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block, skipping the constructor call. For
        // example, if contactSecondaryButton is absent, id still equals that ID, so neither
        // contactSubtitle nor contactTitle is checked and the message names the secondary button.
        missingId:
        {
            id = ComponentIds.contactMessage;
            AndesMessage contactMessage = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
            if (contactMessage == null) {
                break missingId;
            }

            id = ComponentIds.contactPrimaryButton;
            AndesButton contactPrimaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (contactPrimaryButton == null) {
                break missingId;
            }

            id = ComponentIds.contactSecondaryButton;
            AndesButton contactSecondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (contactSecondaryButton == null) {
                break missingId;
            }

            id = ComponentIds.contactSubtitle;
            AndesTextView contactSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactSubtitle == null) {
                break missingId;
            }

            id = ComponentIds.contactTitle;
            AndesTextView contactTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactTitle == null) {
                break missingId;
            }

            return new ContactBinding(rootView, contactMessage, contactPrimaryButton,
                contactSecondaryButton, contactSubtitle, contactTitle);
        }
        // The name lookup uses the root's resources, with id left at the last ID attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
