package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;

/**
 * Holds the views of andes_layout_feedback_screen. The layout is a merge, so root is the view it
 * was inflated into; only the three children are checked.
 */
public final class AndesLayoutFeedbackScreenBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout andesFeedbackContentConstraintLayout;

    @NonNull
    public final ImageView andesFeedbackscreenClose;

    @NonNull
    public final ConstraintLayout andesFeedbackscreenContentButtongroup;

    private AndesLayoutFeedbackScreenBinding(
        @NonNull final View rootView,
        @NonNull final ConstraintLayout andesFeedbackContentConstraintLayout,
        @NonNull final ImageView andesFeedbackscreenClose,
        @NonNull final ConstraintLayout andesFeedbackscreenContentButtongroup) {
        this.rootView = rootView;
        this.andesFeedbackContentConstraintLayout = andesFeedbackContentConstraintLayout;
        this.andesFeedbackscreenClose = andesFeedbackscreenClose;
        this.andesFeedbackscreenContentButtongroup = andesFeedbackscreenContentButtongroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AndesLayoutFeedbackScreenBinding bind(@NonNull View view) {
        // The ids are checked in a fixed order, and id keeps the last one tried, so the message
        // names the first view that is missing.
        int id;
        id = R.id.andes_feedback_content_constraint_layout;
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.andes_feedbackscreen_close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
            if (close != null) {
                id = R.id.andes_feedbackscreen_content_buttongroup;
                ConstraintLayout buttonGroup = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (buttonGroup != null) {
                    return new AndesLayoutFeedbackScreenBinding(view, content, close, buttonGroup);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
