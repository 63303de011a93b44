/*
 * Binds the mixed-use survey screen, exposing its continue button, the radio group of answers and
 * the toolbar, with a ConstraintLayout as root. bind checks four ids in sequence, including
 * tv_title, and throws if any is absent. Only when all four resolve does it create the instance.
 * inflate is the shortcut that loads the layout detached before binding.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class SecurityBlockerMixedUseSurveyBinding implements androidx.viewbinding.ViewBinding {
    public final AndesButton continueButton;
    /**
     * Resolved from the id rg_survey, not from an id matching the field name.
     */
    public final AndesRadioButtonGroup surveyGroup;
    public final ConstraintLayout rootView;
    public final MeliToolbar toolbar;

    private SecurityBlockerMixedUseSurveyBinding(ConstraintLayout rootView, AndesButton continueButton,
            AndesRadioButtonGroup surveyGroup, MeliToolbar toolbar, AndesTextView tvTitle) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.surveyGroup = surveyGroup;
        this.toolbar = toolbar;
    }

    public static SecurityBlockerMixedUseSurveyBinding bind(View view) {
        AndesButton continueButton;
        AndesRadioButtonGroup surveyGroup;
        // id is updated before each search so the exception at the end reports the exact view that
        // was not found.
        int id = SecurityUiResourceIds.continue_button;
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child != null) {
            continueButton = (AndesButton) child;
            id = SecurityUiResourceIds.rg_survey;
            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (child != null) {
                surveyGroup = (AndesRadioButtonGroup) child;
                id = SecurityUiResourceIds.toolbar;
                child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (child != null) {
                    MeliToolbar meliToolbar = (MeliToolbar) child;
                    id = SecurityUiResourceIds.tv_title;
                    child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (child != null) {
                        AndesTextView titleView = (AndesTextView) child;
                        // The root is cast to ConstraintLayout last; a root of another class
                        // throws ClassCastException here.
                        return new SecurityBlockerMixedUseSurveyBinding((ConstraintLayout) view, continueButton, surveyGroup, meliToolbar, titleView);
                    }
                }
            }
        }
        // Example: if toolbar is missing, the third check fails, id holds toolbar, and tv_title is
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityBlockerMixedUseSurveyBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root comes back unattached and the caller must add it to a
        // parent or window.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_activity_security_blocker_mixed_use_survey, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
