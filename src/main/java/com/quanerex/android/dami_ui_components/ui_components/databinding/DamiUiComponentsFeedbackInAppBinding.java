/*
 * Holds one inflated feedback tree: the root LinearLayout, a second LinearLayout found by id, a
 * CanvasImageView and two TextViews. inflate turns the layout resource into that tree and hands it
 * to bind. bind looks up the four ids in order and builds the binding only if all exist; otherwise
 * it throws with the missing id's resource name.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.dami_ui_components.ui_components.R;

/**
 * Binding of dami_ui_components_feedback_in_app, the way view binding generates it, with the views FeedbackInApp reads.
 */
public final class DamiUiComponentsFeedbackInAppBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout feedbackContainer;

    @NonNull
    public final CanvasImageView feedbackIcon;

    @NonNull
    public final TextView feedbackMainLabel;

    @NonNull
    public final TextView feedbackButtonLabel;

    /**
     * The constructor is private, so bind is the only way in, and the NonNull contract on every
     * field rests on bind's null checks.
     */
    private DamiUiComponentsFeedbackInAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedbackContainer, @NonNull CanvasImageView feedbackIcon, @NonNull TextView feedbackMainLabel, @NonNull TextView feedbackButtonLabel) {
        this.rootView = rootView;
        this.feedbackContainer = feedbackContainer;
        this.feedbackIcon = feedbackIcon;
        this.feedbackMainLabel = feedbackMainLabel;
        this.feedbackButtonLabel = feedbackButtonLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DamiUiComponentsFeedbackInAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater makes no layout params for the root, so the width and
        // height declared on the layout's top view are dropped until a container assigns its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DamiUiComponentsFeedbackInAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dami_ui_components_feedback_in_app, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it; a
        // null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DamiUiComponentsFeedbackInAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.feedback_container;
        LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
        if (feedbackContainer == null) {
            break missingId;
        }

        id = R.id.feedback_icon;
        CanvasImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
        if (feedbackIcon == null) {
            break missingId;
        }

        id = R.id.feedback_main_label;
        TextView feedbackMainLabel = ViewBindings.findChildViewById(rootView, id);
        if (feedbackMainLabel == null) {
            break missingId;
        }

        id = R.id.feedback_button_label;
        TextView feedbackButtonLabel = ViewBindings.findChildViewById(rootView, id);
        if (feedbackButtonLabel == null) {
            break missingId;
        }

        // Reached only when all four lookups succeeded. The cast throws ClassCastException if bind
        // was given a root that is not a LinearLayout.
        return new DamiUiComponentsFeedbackInAppBinding((LinearLayout) rootView, feedbackContainer, feedbackIcon, feedbackMainLabel, feedbackButtonLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
