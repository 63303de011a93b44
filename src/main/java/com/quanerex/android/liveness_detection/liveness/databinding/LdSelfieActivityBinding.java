/*
 * Binds the selfie screen's layout, a ConstraintLayout root holding a spinner, an onboarding
 * LinearLayout, a result ConstraintLayout and text views. inflate builds the tree from
 * activity_ldselfie with no parent and passes it to bind. bind resolves six child IDs in order,
 * casts the root, and either returns a complete binding or throws a NullPointerException naming
 * the first missing ID.
 */
package com.quanerex.android.liveness_detection.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts;
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds;

public final class LdSelfieActivityBinding implements ViewBinding {

    public final AndesProgressIndicatorIndeterminate loadingSpinnerWonder;

    public final LinearLayout onboardingLayout;

    public final ConstraintLayout resultScreen;

    public final ConstraintLayout rootView;

    public final AndesTextView txtResultDescription;

    /**
     * Takes eight views, and bind passes the same root object as both rootView and rootLayout. The
     * two AndesProgressIndicatorIndeterminate parameters and the three ConstraintLayout parameters
     * can each be swapped without a compile error, so match the call in bind.
     */
    private LdSelfieActivityBinding(
        ConstraintLayout rootView,
        AndesProgressIndicatorIndeterminate loadingSpinnerWonder,
        AndesProgressIndicatorIndeterminate ldResultScreen,
        LinearLayout onboardingLayout,
        ConstraintLayout resultScreen,
        ConstraintLayout rootLayout,
        AndesTextView txtOnboardingTitle,
        AndesTextView txtResultDescription) {
        this.rootView = rootView;
        this.loadingSpinnerWonder = loadingSpinnerWonder;
        this.onboardingLayout = onboardingLayout;
        this.resultScreen = resultScreen;
        this.txtResultDescription = txtResultDescription;
    }

    /**
     * Never returns null: every failed lookup falls through to the throw below.
     */
    public static LdSelfieActivityBinding bind(View rootView) {
        int id;

        id = LivenessResourceIds.ld_loading_spinner_wonder;
        AndesProgressIndicatorIndeterminate loadingSpinnerWonder = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (loadingSpinnerWonder != null) {

            // The view under ld_result_screen is cast to AndesProgressIndicatorIndeterminate. Any
            // other class at that ID makes bind throw ClassCastException instead of the
            // missing-view error.
            id = LivenessResourceIds.ld_result_screen;
            AndesProgressIndicatorIndeterminate ldResultScreen = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ldResultScreen != null) {

                id = LivenessResourceIds.ly_onboarding;
                LinearLayout onboardingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (onboardingLayout != null) {

                    id = LivenessResourceIds.ly_result_screen;
                    ConstraintLayout resultScreen = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (resultScreen != null) {
                        // The root is cast once here and reused for two constructor arguments. A
                        // root that is not a ConstraintLayout throws ClassCastException before the
                        // two text-view lookups.
                        ConstraintLayout rootViewInner = (ConstraintLayout) rootView;

                        // txt_onboardingTitle is required: if it is absent, bind throws with this
                        // ID even though the other views were found.
                        id = LivenessResourceIds.txt_onboardingTitle;
                        AndesTextView txtOnboardingTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (txtOnboardingTitle != null) {

                            id = LivenessResourceIds.txt_resultDescription;
                            AndesTextView txtResultDescription = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (txtResultDescription != null) {

                                // Reached only after all six child lookups returned non-null.
                                return new LdSelfieActivityBinding(rootViewInner,
                                        loadingSpinnerWonder, ldResultScreen,
                                        onboardingLayout, resultScreen, rootViewInner,
                                        txtOnboardingTitle, txtResultDescription);
                            }
                        }
                    }
                }
            }
        }

        // For example, if ly_onboarding is absent, the first two checks pass and id is left on
        // ly_onboarding, which the message then names in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LdSelfieActivityBinding inflate(LayoutInflater inflater) {
        // Inflates activity_ldselfie detached. The caller attaches getRoot() before the root's
        // layout_ attributes take effect.
        return bind(inflater.inflate(LivenessLayouts.activity_ldselfie, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
