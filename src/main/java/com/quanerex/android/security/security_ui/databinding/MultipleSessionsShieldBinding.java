/*
 * Binds the multiple-sessions shield layout. inflate builds the tree without a parent, and bind
 * requires five child views, found by ID in a fixed order, before building the binding. Only the
 * root and the sessions image are kept as fields; the two descriptions, the primary button and the
 * title are checked for presence and then dropped.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class MultipleSessionsShieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView sessionsImageView;

    /**
     * Arguments arrive in the order bind passes them. The three AndesTextView parameters share a
     * type, so mixing them up would still compile.
     */
    private MultipleSessionsShieldBinding(
            ConstraintLayout rootView,
            AndesTextView descriptionTextView,
            AndesTextView secondaryDescriptionTextView,
            ImageView sessionsImageView,
            AndesButton primaryButton,
            AndesTextView titleTextView) {
        this.rootView = rootView;
        this.sessionsImageView = sessionsImageView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static MultipleSessionsShieldBinding inflate(LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false, so the caller still has to add the returned
        // root to a container.
        return bind(inflater.inflate(SecurityUiLayoutIds.security_ui_activity_multiple_sessions_shield, null, false));
    }

    public static MultipleSessionsShieldBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each search so that, after a break, the throw names the view that
            // was absent.
            id = SecurityUiResourceIds.security_ui_description_multiple_sessions_text_view;
            AndesTextView descriptionTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // Checked after the first description, so if both are missing the error names only the
            // first.
            id = SecurityUiResourceIds.security_ui_description_multiple_sessions_text_view2;
            AndesTextView secondaryDescriptionTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryDescriptionTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_multiple_sessions_image_view;
            // If a view with this ID is not an ImageView, the cast throws ClassCastException
            // rather than reaching the missing-view message.
            ImageView sessionsImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sessionsImageView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_primary_button;
            AndesButton primaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_title_multiple_sessions_text_view;
            AndesTextView titleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new MultipleSessionsShieldBinding((ConstraintLayout) rootView, descriptionTextView,
                    secondaryDescriptionTextView, sessionsImageView, primaryButton, titleTextView);
        }
        // Example: with security_ui_primary_button absent, three lookups pass and the fourth
        // breaks, so the message is the prefix plus that button's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
