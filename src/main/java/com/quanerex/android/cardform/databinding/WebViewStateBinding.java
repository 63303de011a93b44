/*
 * Binds the web view state screen, a ConstraintLayout root with eight required children: back and
 * retry buttons, title and description texts, two images, a progress frame and its close button.
 * bind looks them up in a fixed order and jumps to one shared error path at the first null, where
 * id names that view. inflate builds the layout detached and binds its top view.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cardform.R;

public final class WebViewStateBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final ConstraintLayout rootView;
    /**
     * The back and retry buttons are both AndesButton and are told apart only by their IDs,
     * back_button and retry_button.
     */
    public final AndesButton backButton;
    public final TextView descriptionProgress;
    public final ImageView fromToImage;
    public final ImageView goToImage;
    public final FrameLayout progressState;
    public final ImageButton progressStateClose;
    public final AndesButton retryButton;
    public final TextView titleProgress;

    private WebViewStateBinding(final ConstraintLayout rootView,
        final AndesButton backButton, final TextView descriptionProgress,
        final ImageView fromToImage, final ImageView goToImage,
        final FrameLayout progressState,
        final ImageButton progressStateClose, final AndesButton retryButton,
        final TextView titleProgress) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.descriptionProgress = descriptionProgress;
        this.fromToImage = fromToImage;
        this.goToImage = goToImage;
        this.progressState = progressState;
        this.progressStateClose = progressStateClose;
        this.retryButton = retryButton;
        this.titleProgress = titleProgress;
    }

    /**
     * Lookup order is back_button, description, from_to_image, go_to_image, progress_state,
     * progress_state_close, retry_button, then title; with several views absent, only the first in
     * this order is reported.
     */
    public static WebViewStateBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each lookup sets id first; without that, a failure would report the previous view's
            // name.
            id = R.id.back_button;
            AndesButton backButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.description_progress_state;
            TextView descriptionProgress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionProgress == null) {
                break missingId;
            }

            id = R.id.from_to_image;
            ImageView fromToImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fromToImage == null) {
                break missingId;
            }

            id = R.id.go_to_image;
            ImageView goToImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (goToImage == null) {
                break missingId;
            }

            id = R.id.progress_state;
            FrameLayout progressState = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressState == null) {
                break missingId;
            }

            id = R.id.progress_state_close;
            ImageButton progressStateClose = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressStateClose == null) {
                break missingId;
            }

            id = R.id.retry_button;
            AndesButton retryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // The title is the last check, so its null test is inverted: success returns from
            // inside the if, and failure falls out of the block.
            id = R.id.title_progress_state;
            TextView titleProgress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleProgress != null) {
                // The ConstraintLayout cast runs only after all eight views are found; a root of
                // another type throws ClassCastException here rather than the missing-view error.
                return new WebViewStateBinding((ConstraintLayout) rootView, backButton,
                    descriptionProgress, fromToImage, goToImage,
                    progressState, progressStateClose, retryButton, titleProgress);
            }
        }
        // getResourceName expands id into package:type/entry form, and it is called only on the
        // failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static WebViewStateBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view,
        // which bind then casts to ConstraintLayout.
        return bind(inflater.inflate(R.layout.cardform_fragment_web_view_state, null,
            false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
