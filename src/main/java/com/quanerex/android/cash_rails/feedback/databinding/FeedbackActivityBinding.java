/*
 * Binds the feedback test screen's views to typed fields. inflate builds the layout without a
 * parent and passes its root to bind. bind looks up six AndesButton children by resource id in a
 * fixed order and wraps them with the root, or throws naming the first id it could not find.
 */
package com.quanerex.android.cash_rails.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cash_rails.feedback.FeedbackLayoutIds;
import com.quanerex.android.cash_rails.feedback.FeedbackResourceIds;

public final class FeedbackActivityBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout, so bind throws ClassCastException for any
     * other root type.
     */
    public final ConstraintLayout rootView;
    public final AndesButton errorOtherButton;
    public final AndesButton errorTimeOutButton;
    public final AndesButton errorUnknownHostButton;
    public final AndesButton feedbackButton;
    public final AndesButton feedbackErrorButton;
    public final AndesButton successSimpleButton;

    /**
     * Private, so bind is the only way in and every instance holds six non-null buttons.
     */
    private FeedbackActivityBinding(ConstraintLayout constraintLayout, AndesButton andesButton,
                                    AndesButton andesButton2, AndesButton andesButton3,
                                    AndesButton andesButton4, AndesButton andesButton5,
                                    AndesButton andesButton6) {
        this.rootView = constraintLayout;
        this.errorOtherButton = andesButton;
        this.errorTimeOutButton = andesButton2;
        this.errorUnknownHostButton = andesButton3;
        this.feedbackButton = andesButton4;
        this.feedbackErrorButton = andesButton5;
        this.successSimpleButton = andesButton6;
    }

    public static FeedbackActivityBinding bind(View view) {
        // i tracks the id being looked up so the throw below can name it. For example, if the
        // first three buttons are found but andes_button_feedback is not, the message names that
        // id.
        int i = FeedbackResourceIds.andes_button_error_other;
        // The cast fails with ClassCastException if the view with this id is not an AndesButton.
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = FeedbackResourceIds.andes_button_error_time_out;
            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton2 != null) {
                i = FeedbackResourceIds.andes_button_error_unknown_host;
                AndesButton andesButton3 = (AndesButton) ViewBindings.findChildViewById(view, i);
                if (andesButton3 != null) {
                    i = FeedbackResourceIds.andes_button_feedback;
                    AndesButton andesButton4 = (AndesButton) ViewBindings.findChildViewById(view, i);
                    if (andesButton4 != null) {
                        i = FeedbackResourceIds.andes_button_feedback_error;
                        AndesButton andesButton5 = (AndesButton) ViewBindings.findChildViewById(view, i);
                        if (andesButton5 != null) {
                            i = FeedbackResourceIds.andes_button_success_simple;
                            AndesButton andesButton6 = (AndesButton) ViewBindings.findChildViewById(view, i);
                            if (andesButton6 != null) {
                                return new FeedbackActivityBinding((ConstraintLayout) view, andesButton, andesButton2, andesButton3, andesButton4, andesButton5, andesButton6);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException instead if i is not a known resource
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent and attachToRoot false, the root is attached to no container, so the
     * caller has to place getRoot() itself.
     */
    public static FeedbackActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FeedbackLayoutIds.cash_rails_feedback_activity_feed_back_test, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
