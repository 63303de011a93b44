/*
 * Binds the error-handler layout's views into typed fields. inflate builds
 * LayoutIds.errorhandler_view with no parent and hands the root to bind. bind looks up the icon,
 * retry button, subtitle and title by id, then either returns a binding holding them or throws
 * when one is absent. getRoot returns the same ConstraintLayout stored at bind time.
 */
package com.quanerex.android.tfs_commons.errorhandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.tfs_commons.errorhandler.ErrorHandlerResourceIds;
import com.quanerex.android.tfs_commons.errorhandler.LayoutIds;

public final class ErrorHandlerViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final AndesButton retryActionButton;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    private ErrorHandlerViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImageView,
        @NonNull AndesButton retryActionButton,
        @NonNull TextView subtitleTextView,
        @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.retryActionButton = retryActionButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorHandlerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view whose root layout params
        // are not applied against any parent, so the caller must add getRoot() to a hierarchy.
        View root = inflater.inflate(LayoutIds.errorhandler_view, null, false);
        return bind(root);
    }

    @NonNull
    public static ErrorHandlerViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labeled block it holds the id
        // of the first view that was not found.
        int id;
        missingId: {
            id = ErrorHandlerResourceIds.icon_image_view;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = ErrorHandlerResourceIds.retry_action_button;
            AndesButton retryActionButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (retryActionButton == null) {
                break missingId;
            }

            id = ErrorHandlerResourceIds.subtitle_text_view;
            TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = ErrorHandlerResourceIds.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found; a root
            // of another type throws ClassCastException here.
            return new ErrorHandlerViewBinding((ConstraintLayout) rootView, iconImageView,
                    retryActionButton, subtitleTextView, titleTextView);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        // Lookups stop at the first missing view, so only that one is reported even if later ones
        // are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
