/*
 * Gives typed access to an onboarding screen whose ConstraintLayout root holds two buttons, two
 * inner containers, an error area, a loading screen, a scroll view, an image, and three steps,
 * each made of an icon and a text. inflate creates the view tree from the layout and passes it to
 * bind. bind looks up fifteen required children one after another. A single missing child ends
 * binding with an exception naming it, so the layout and this class must agree on every id and
 * view type.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiOnboardingBinding implements ViewBinding {
    /**
     * The root is never looked up by id. bind casts the view it is given, and this field is what
     * getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final AndesButton primaryButton;
    public final AndesButton secondaryButton;
    public final ConstraintLayout damiContainer;
    public final ConstraintLayout descriptionContent;
    public final FrameLayout errorView;
    public final ImageView onboardingImage;
    /**
     * Step icons and step texts are held in separate fields, so changing one step means updating
     * both its icon field and its matching text field below.
     */
    public final ImageView firstStepIcon;
    public final ImageView secondStepIcon;
    public final ImageView thirdStepIcon;
    /**
     * loading and errorView are bound like any other child: bind only checks that they exist under
     * their ids and have the expected class.
     */
    public final LoadingScreen loading;
    /**
     * A platform ScrollView, unlike the AndroidX NestedScrollView that the other-fortnightly
     * screen binds.
     */
    public final ScrollView scrollContainer;
    public final AndesTextView firstStepText;
    public final AndesTextView secondStepText;
    public final AndesTextView thirdStepText;
    public final AndesTextView titleText;

    private DomiOnboardingBinding(ConstraintLayout rootView, AndesButton primaryButton,
                                  AndesButton secondaryButton, ConstraintLayout damiContainer,
                                  ConstraintLayout descriptionContent, FrameLayout errorView, ImageView onboardingImage,
                                  ImageView firstStepIcon, ImageView secondStepIcon, ImageView thirdStepIcon,
                                  LoadingScreen loading, ScrollView scrollContainer,
                                  AndesTextView firstStepText, AndesTextView secondStepText,
                                  AndesTextView thirdStepText, AndesTextView titleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.damiContainer = damiContainer;
        this.descriptionContent = descriptionContent;
        this.errorView = errorView;
        this.onboardingImage = onboardingImage;
        this.firstStepIcon = firstStepIcon;
        this.secondStepIcon = secondStepIcon;
        this.thirdStepIcon = thirdStepIcon;
        this.loading = loading;
        this.scrollContainer = scrollContainer;
        this.firstStepText = firstStepText;
        this.secondStepText = secondStepText;
        this.thirdStepText = thirdStepText;
        this.titleText = titleText;
    }

    /**
     * @return la vista raíz (root) del layout de la pantalla de onboarding de DOMI
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order: buttons, containers, error view, images, loading, scroll view,
     * then texts. Each nested if is entered only when the previous view was found. The cast on
     * each result assumes the layout's view type, so a view with the right id but another class
     * throws ClassCastException instead of the missing-view message.
     */
    public static DomiOnboardingBinding bind(View rootView) {
        // Every step overwrites id before searching. That is what lets the single throw at the end
        // report exactly one id, the one whose lookup failed.
        int id = MoneyInViewIds.ab_primary;
        AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = MoneyInViewIds.ab_secondary;
            AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = MoneyInViewIds.cl_dami_container;
                ConstraintLayout damiContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (damiContainer != null) {
                    id = MoneyInViewIds.cl_description_content;
                    ConstraintLayout descriptionContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (descriptionContent != null) {
                        id = MoneyInViewIds.error_view_onboarding;
                        FrameLayout errorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (errorView != null) {
                            id = MoneyInViewIds.iv_dami_onboarding;
                            ImageView onboardingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (onboardingImage != null) {
                                id = MoneyInViewIds.iv_dami_onboarding_first_step_icon;
                                ImageView firstStepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (firstStepIcon != null) {
                                    id = MoneyInViewIds.iv_dami_onboarding_second_step_icon;
                                    ImageView secondStepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (secondStepIcon != null) {
                                        id = MoneyInViewIds.iv_dami_onboarding_third_step_icon;
                                        ImageView thirdStepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (thirdStepIcon != null) {
                                            // Example: if all nine views before it resolve and
                                            // loading_onboarding is absent, execution falls out
                                            // through every closing brace with id equal to
                                            // loading_onboarding. The message names that resource,
                                            // and the remaining five lookups never run.
                                            id = MoneyInViewIds.loading_onboarding;
                                            LoadingScreen loading = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
                                            if (loading != null) {
                                                id = MoneyInViewIds.sv_onboarding_container;
                                                ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                if (scrollContainer != null) {
                                                    id = MoneyInViewIds.tv_dami_onboarding_first_step;
                                                    AndesTextView firstStepText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (firstStepText != null) {
                                                        id = MoneyInViewIds.tv_dami_onboarding_second_step;
                                                        AndesTextView secondStepText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (secondStepText != null) {
                                                            id = MoneyInViewIds.tv_dami_onboarding_third_step;
                                                            AndesTextView thirdStepText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (thirdStepText != null) {
                                                                id = MoneyInViewIds.tv_dami_onboarding_title;
                                                                AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (titleText != null) {
                                                                    // The root is cast only here, after all fifteen
                                                                    // lookups succeed, so a root that is not a
                                                                    // ConstraintLayout is the last failure this method
                                                                    // can hit.
                                                                    return new DomiOnboardingBinding((ConstraintLayout) rootView,
                                                                            primaryButton, secondaryButton, damiContainer, descriptionContent, errorView,
                                                                            onboardingImage, firstStepIcon, secondStepIcon, thirdStepIcon, loading, scrollContainer,
                                                                            firstStepText, secondStepText, thirdStepText, titleText);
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
                        }
                    }
                }
            }
        }
        // getResourceName can itself throw Resources.NotFoundException when id is not a resource
        // known to the root view's resources, which would replace the missing-view message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given to the inflater, so the caller must attach getRoot() to a container, for
     * example a fragment's, for the root's layout_ attributes to matter.
     */
    public static DomiOnboardingBinding inflate(LayoutInflater inflater) {
        int layout = LayoutIds.moneyin_v2_fragment_domi_onboarding;
        View view = inflater.inflate(layout, null, false);
        return bind(view);
    }
}
