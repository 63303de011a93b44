/*
 * Binds the congrats feedback screen by resolving six descendants of a given root: two gradient
 * views, the content layout, the close image, the button group and a constraint Group. bind checks
 * them one after another, and the nested ifs mean each later id is looked up only once every
 * earlier one was found. The root is kept as a plain View and no inflate method is offered, so the
 * caller supplies an inflated hierarchy.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;

public final class FeedbackCongratsBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final View gradient;

    @NonNull
    public final View solidGradient;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout buttonGroup;

    /**
     * A ConstraintLayout Group references other views by id rather than holding children. Setting
     * its visibility applies to all the views it references.
     */
    @NonNull
    public final Group gradientGroup;

    private FeedbackCongratsBinding(
        @NonNull final View root,
        @NonNull final View gradient,
        @NonNull final View solidGradient,
        @NonNull final ConstraintLayout contentLayout,
        @NonNull final ImageView close,
        @NonNull final ConstraintLayout buttonGroup,
        @NonNull final Group gradientGroup) {
        this.root = root;
        this.gradient = gradient;
        this.solidGradient = solidGradient;
        this.contentLayout = contentLayout;
        this.close = close;
        this.buttonGroup = buttonGroup;
        this.gradientGroup = gradientGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FeedbackCongratsBinding bind(@NonNull View view) {
        // For example, if the button group is missing, id has just been set to
        // R.id.andes_feedbackscreen_content_buttongroup. The gradient group is never searched, and
        // the exception names the button group.
        int id;
        id = R.id.andes_feedback_congrats_gradient;
        View gradient = ViewBindings.findChildViewById(view, id);
        if (gradient != null) {
            id = R.id.andes_feedback_congrats_solid_gradient;
            View solidGradient = ViewBindings.findChildViewById(view, id);
            if (solidGradient != null) {
                id = R.id.andes_feedback_content_constraint_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = R.id.andes_feedbackscreen_close;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (close != null) {
                        id = R.id.andes_feedbackscreen_content_buttongroup;
                        ConstraintLayout buttonGroup = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (buttonGroup != null) {
                            id = R.id.andes_feedbackscreen_gradient;
                            // This id is different from andes_feedback_congrats_gradient above.
                            // The gradient field is that single view, while gradientGroup is the
                            // Group looked up here.
                            Group gradientGroup = (Group) ViewBindings.findChildViewById(view, id);
                            if (gradientGroup != null) {
                                return new FeedbackCongratsBinding(view, gradient, solidGradient, contentLayout, close,
                                    buttonGroup, gradientGroup);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
