package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.R;
import com.mercadopago.android.moneyin.v2.RecurrenceLayoutIds;

/**
 * Binding of activity_new_onboarding: toolbar image, title, description, main button and close
 * button.
 */
public final class ActivityNewOnboardingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView toolbar;

    public final AndesTextView onboardingTitle;

    public final AndesTextView onboardingDescription;

    public final AndesButton button;

    public final ImageView buttonClose;

    private ActivityNewOnboardingBinding(ConstraintLayout rootView, ImageView toolbar, AndesTextView onboardingTitle, AndesTextView onboardingDescription, AndesButton button, ImageView buttonClose) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.onboardingTitle = onboardingTitle;
        this.onboardingDescription = onboardingDescription;
        this.button = button;
        this.buttonClose = buttonClose;
    }

    public static ActivityNewOnboardingBinding bind(View view) {
        int id = R.id.toolbar;
        ImageView toolbar = (ImageView) ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.onboarding_title;
            AndesTextView onboardingTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (onboardingTitle != null) {
                id = R.id.onboarding_description;
                AndesTextView onboardingDescription = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (onboardingDescription != null) {
                    id = R.id.button;
                    AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        id = R.id.button_close;
                        ImageView buttonClose = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (buttonClose != null) {
                            return new ActivityNewOnboardingBinding((ConstraintLayout) view, toolbar, onboardingTitle, onboardingDescription, button, buttonClose);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityNewOnboardingBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(RecurrenceLayoutIds.activity_new_onboarding, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
