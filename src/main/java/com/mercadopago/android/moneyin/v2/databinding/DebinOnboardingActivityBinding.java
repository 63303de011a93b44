/*
 * Wraps the onboarding screen's inflated view tree and hands out typed references to its buttons,
 * texts, images, animation, error container and scroll view. Callers get an instance in one of two
 * ways: inflate builds the tree from the layout resource, and bind takes a tree they already have.
 * Both end in bind, which resolves every required child by id in a fixed order. Binding is
 * all-or-nothing: if any required child is absent, no object is made and a NullPointerException
 * names the first missing id. After construction the fields never change, and getRoot returns the
 * same root that was passed to bind.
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
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinOnboardingActivityBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; it is the view getRoot hands back and the
     * one a caller attaches to a window or parent.
     */
    public final ConstraintLayout rootView;
    /**
     * Found under the id cl_description_content rather than an id matching the field name, so
     * renaming that id in the layout must be matched in bind.
     */
    public final ConstraintLayout descriptionContainer;
    public final AndesButton primaryButton;
    public final AndesButton secondaryButton;
    public final AndesTextView firstStepDescription;
    public final ImageView firstStepNumberImage;
    public final CanvasAnimationView onboardingAnimation;
    public final ImageView onboardingBackArrow;
    public final AndesTextView onboardingDescription;
    public final FrameLayout onboardingErrorContainer;
    public final ImageView onboardingImage;
    public final AndesTextView onboardingTitle;
    public final AndesTextView secondStepDescription;
    public final ImageView secondStepNumberImage;
    /**
     * Taken from the sv_onboarding_container id; it is a descendant of rootView, not the root
     * itself, which is a ConstraintLayout.
     */
    public final ScrollView onboardingScrollView;
    public final AndesTextView thirdStepDescription;
    public final ImageView thirdStepNumberImage;

    /**
     * Private, so only bind can build an instance, and only after every lookup has returned
     * non-null; the parameter order follows bind's lookup order, and each kept view lands in its
     * like-named field.
     */
    private DebinOnboardingActivityBinding(ConstraintLayout rootView, ConstraintLayout descriptionContainer, AndesButton primaryButton, AndesButton secondaryButton, AndesTextView firstStepDescription, FrameLayout firstStepIconContainer, ImageView firstStepNumberImage, CanvasAnimationView onboardingAnimation, ImageView onboardingBackArrow, AndesTextView onboardingDescription, FrameLayout onboardingErrorContainer, ImageView onboardingImage, AndesTextView onboardingTitle, AndesTextView secondStepDescription, FrameLayout secondStepIconContainer, ImageView secondStepNumberImage, ScrollView onboardingScrollView, AndesTextView thirdStepDescription, FrameLayout thirdStepIconContainer, ImageView thirdStepNumberImage) {
        this.rootView = rootView;
        this.descriptionContainer = descriptionContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstStepDescription = firstStepDescription;
        this.firstStepNumberImage = firstStepNumberImage;
        this.onboardingAnimation = onboardingAnimation;
        this.onboardingBackArrow = onboardingBackArrow;
        this.onboardingDescription = onboardingDescription;
        this.onboardingErrorContainer = onboardingErrorContainer;
        this.onboardingImage = onboardingImage;
        this.onboardingTitle = onboardingTitle;
        this.secondStepDescription = secondStepDescription;
        this.secondStepNumberImage = secondStepNumberImage;
        this.onboardingScrollView = onboardingScrollView;
        this.thirdStepDescription = thirdStepDescription;
        this.thirdStepNumberImage = thirdStepNumberImage;
    }

    /**
     * Resolves the children one at a time, each step nested inside the previous null check, so the
     * walk stops at the first absent view and the rest are never looked up. The local id is
     * overwritten before each lookup; on failure it still holds the id that was not found, which
     * is why the error path after the nested blocks can name it. The root must be a
     * ConstraintLayout: the cast at the end runs only once every child was found, and it throws
     * ClassCastException otherwise.
     */
    public static DebinOnboardingActivityBinding bind(View rootView) {
        // The first lookup; if the layout lacks this view, the error names cl_description_content
        // and no other child is checked.
        int id = MoneyInViewIds.cl_description_content;
        // findChildViewById searches rootView's descendants for the id and yields null when none
        // matches. The cast then fixes the expected widget type, so a view of a different class
        // under this id fails with ClassCastException rather than the missing-view error.
        ConstraintLayout descriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if(descriptionContainer != null) {
            id = MoneyInViewIds.debin_onboarding_primary_button;
            AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if(primaryButton != null) {
                id = MoneyInViewIds.debin_onboarding_secondary_button;
                AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if(secondaryButton != null) {
                    id = MoneyInViewIds.first_step_description;
                    AndesTextView firstStepDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if(firstStepDescription != null) {
                        // The step icon frames are required just like the views exposed as fields;
                        // a layout that drops one of them makes bind throw even if every exposed
                        // view is present.
                        id = MoneyInViewIds.first_step_frame;
                        FrameLayout firstStepIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if(firstStepIconContainer != null) {
                            id = MoneyInViewIds.first_step_number_image;
                            ImageView firstStepNumberImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if(firstStepNumberImage != null) {
                                id = MoneyInViewIds.onboarding_animation;
                                CanvasAnimationView onboardingAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
                                if(onboardingAnimation != null) {
                                    id = MoneyInViewIds.onboarding_back_arrow;
                                    ImageView onboardingBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if(onboardingBackArrow != null) {
                                        id = MoneyInViewIds.onboarding_description;
                                        AndesTextView onboardingDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if(onboardingDescription != null) {
                                            id = MoneyInViewIds.onboarding_error_screen_container;
                                            FrameLayout onboardingErrorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if(onboardingErrorContainer != null) {
                                                id = MoneyInViewIds.onboarding_image;
                                                ImageView onboardingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if(onboardingImage != null) {
                                                    id = MoneyInViewIds.onboarding_title;
                                                    AndesTextView onboardingTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if(onboardingTitle != null) {
                                                        id = MoneyInViewIds.second_step_description;
                                                        AndesTextView secondStepDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if(secondStepDescription != null) {
                                                            id = MoneyInViewIds.second_step_frame;
                                                            FrameLayout secondStepIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if(secondStepIconContainer != null) {
                                                                id = MoneyInViewIds.second_step_number_image;
                                                                ImageView secondStepNumberImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if(secondStepNumberImage != null) {
                                                                    // Example of the ordering: if both this scroll view
                                                                    // and the third step description were missing, the
                                                                    // message would name sv_onboarding_container, since
                                                                    // the walk stops here.
                                                                    id = MoneyInViewIds.sv_onboarding_container;
                                                                    ScrollView onboardingScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                    if(onboardingScrollView != null) {
                                                                        id = MoneyInViewIds.third_step_description;
                                                                        AndesTextView thirdStepDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if(thirdStepDescription != null) {
                                                                            id = MoneyInViewIds.third_step_frame;
                                                                            FrameLayout thirdStepIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if(thirdStepIconContainer != null) {
                                                                                id = MoneyInViewIds.third_step_number_image;
                                                                                ImageView thirdStepNumberImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if(thirdStepNumberImage != null) {
                                                                                    // Reached only when all nineteen child lookups
                                                                                    // succeeded; the ConstraintLayout cast on rootView
                                                                                    // is the last check that can still fail.
                                                                                    return new DebinOnboardingActivityBinding((ConstraintLayout) rootView, descriptionContainer, primaryButton, secondaryButton, firstStepDescription, firstStepIconContainer, firstStepNumberImage, onboardingAnimation, onboardingBackArrow, onboardingDescription, onboardingErrorContainer, onboardingImage, onboardingTitle, secondStepDescription, secondStepIconContainer, secondStepNumberImage, onboardingScrollView, thirdStepDescription, thirdStepIconContainer, thirdStepNumberImage);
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
                    }
                }
            }
        }
        // At this point id is the one whose lookup returned null; getResourceName turns it into
        // the full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a dedicated exception type, signals the missing view;
        // callers handling binding failures must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the onboarding layout with no parent and attachToRoot false, so the new tree is
     * detached and the caller must place getRoot into a window or parent. With no parent, the
     * root's layout_ attributes are not turned into LayoutParams. It then delegates to bind, so
     * the same required-view checks apply.
     */
    public static DebinOnboardingActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.moneyin_v2_activity_debin_v2_onboarding, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Always the same object stored at construction, never looked up again.
        return rootView;
    }
}
