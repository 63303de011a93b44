/*
 * Binds the onboarding screen layout: a ScrollView root containing a back arrow, an image, a
 * title, three steps each paired with a check icon, and a continue button. bind resolves ten
 * children by id, with each lookup nested inside the success of the one before, so the order is
 * fixed and the first absent view stops the chain. Only when all ten are present is the root cast
 * and the binding built; otherwise the last id tried is reported in a NullPointerException.
 * inflate creates the layout with no parent and passes its root to bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.CashoutLayouts;
import com.quanerex.android.cashout.cashout.CashoutViewIds;

public final class TecbanOnboardingBinding implements ViewBinding {
    public final ImageView backArrowButton;
    /**
     * Check icons and step texts alternate in the constructor's parameter list, so swapping two
     * ImageView arguments would still compile but bind the wrong views.
     */
    public final ImageView firstCheck;
    public final AndesTextView firstStep;
    public final AndesButton onboardingContinueButton;
    public final ImageView onboardingImage;
    public final AndesTextView onboardingTitle;
    /**
     * The root is a ScrollView, and bind casts the view it receives to this type.
     */
    public final ScrollView rootView;
    public final ImageView secondCheck;
    public final AndesTextView secondStep;
    public final ImageView thirdCheck;
    public final AndesTextView thirdStep;

    /**
     * Takes eleven parameters, the root and then the ten children in the order bind finds them;
     * several share a type, so argument order is the only guard against mixing them up.
     */
    private TecbanOnboardingBinding(ScrollView scrollView, ImageView imageView, ImageView imageView2, AndesTextView andesTextView, AndesButton andesButton, ImageView imageView3, AndesTextView andesTextView2, ImageView imageView4, AndesTextView andesTextView3, ImageView imageView5, AndesTextView andesTextView4) {
        this.rootView = scrollView;
        this.backArrowButton = imageView;
        this.firstCheck = imageView2;
        this.firstStep = andesTextView;
        this.onboardingContinueButton = andesButton;
        this.onboardingImage = imageView3;
        this.onboardingTitle = andesTextView2;
        this.secondCheck = imageView4;
        this.secondStep = andesTextView3;
        this.thirdCheck = imageView5;
        this.thirdStep = andesTextView4;
    }

    public static TecbanOnboardingBinding bind(View view) {
        // Lookup order is back arrow, first check, first step, continue button, image, title,
        // second check, second step, third check, third step.
        int id = CashoutViewIds.back_arrow_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = CashoutViewIds.first_check;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = CashoutViewIds.first_step;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = CashoutViewIds.onboarding_continue_button;
                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                    if (andesButton != null) {
                        id = CashoutViewIds.onboarding_image;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = CashoutViewIds.onboarding_title;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = CashoutViewIds.second_check;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView4 != null) {
                                    id = CashoutViewIds.second_step;
                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView3 != null) {
                                        id = CashoutViewIds.third_check;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView5 != null) {
                                            id = CashoutViewIds.third_step;
                                            AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (andesTextView4 != null) {
                                                // The root is cast only here, so a root that is not
                                                // a ScrollView is detected after the ten lookups,
                                                // not before them.
                                                return new TecbanOnboardingBinding((ScrollView) view, imageView, imageView2, andesTextView, andesButton, imageView3, andesTextView2, imageView4, andesTextView3, imageView5, andesTextView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For instance, if the first five views exist but onboarding_title does not, id was last
        // set to CashoutViewIds.onboarding_title, and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TecbanOnboardingBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation, so the caller adds getRoot() to its own container.
        return bind(layoutInflater.inflate(CashoutLayouts.cashout_tecban_onboarding, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
