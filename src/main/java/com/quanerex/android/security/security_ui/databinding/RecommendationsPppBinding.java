/*
 * Binds the ppp recommendations layout with its toolbar. inflate builds the tree without a parent,
 * and bind finds five required children by ID and casts the root to ConstraintLayout. The
 * constructor keeps the root, the understand button, the image, the toolbar and the description.
 * The title view and the container alias of the root are passed in but not stored.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class RecommendationsPppBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesButton understandButton;

    public final AppCompatImageView recommendationImageView;

    public final MeliToolbar toolbar;

    public final AndesTextView descriptionTextView;

    /**
     * Called only from bind. container is the root itself, so the binding's rootView already
     * covers it.
     */
    private RecommendationsPppBinding(
            ConstraintLayout rootView,
            AndesButton understandButton,
            AppCompatImageView recommendationImageView,
            ConstraintLayout container,
            MeliToolbar toolbar,
            AndesTextView descriptionTextView,
            AndesTextView titleTextView) {
        this.rootView = rootView;
        this.understandButton = understandButton;
        this.recommendationImageView = recommendationImageView;
        this.toolbar = toolbar;
        this.descriptionTextView = descriptionTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecommendationsPppBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root without attaching it.
        return bind(inflater.inflate(SecurityUiLayoutIds.security_ui_activity_recommendations_ppp, null, false));
    }

    public static RecommendationsPppBinding bind(View rootView) {
        int id;
        // id is written before each lookup, so the throw after the block names whichever view was
        // not found.
        missingId: {
            id = SecurityUiResourceIds.btn_understand;
            AndesButton understandButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (understandButton == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.iv_recommendation;
            // If a view with this ID is not an AppCompatImageView, the cast throws
            // ClassCastException.
            AppCompatImageView recommendationImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recommendationImageView == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the layout's top element is not a
            // ConstraintLayout, before the remaining lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = SecurityUiResourceIds.toolbar;
            MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_description;
            AndesTextView descriptionTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_title;
            AndesTextView titleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new RecommendationsPppBinding((ConstraintLayout) rootView, understandButton, recommendationImageView,
                    container, toolbar, descriptionTextView, titleTextView);
        }
        // Example: if toolbar is absent, the first two lookups and the root cast pass, the break
        // lands here, and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
