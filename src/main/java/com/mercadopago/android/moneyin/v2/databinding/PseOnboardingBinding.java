/*
 * Gives typed access to the views of the pse onboarding screen layout. inflate builds the layout
 * with no parent and hands it to bind, which walks a fixed chain of child lookups under the root,
 * each required, and throws a NullPointerException naming the first one that returns null. The
 * skeleton view is looked up as a plain view and wrapped in its own PseOnboardingSkeletonBinding,
 * so this binding exposes it as a nested binding rather than a view. The root is cast to
 * ConstraintLayout and the constructor is called only after every lookup succeeds, so callers get
 * either a complete object or an exception.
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

/**
 * Holds the bound views as public final fields set once in the constructor; the constructor is
 * private, so instances come only from bind.
 */
public final class PseOnboardingBinding implements ViewBinding {
    /**
     * The view passed to bind, which is the inflated layout root when created through inflate, and
     * the value getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * Looked up without a cast, so any view type under that id satisfies bind.
     */
    public final View moneyinView4;
    public final ImageView bodyImage;
    public final AndesTextView firstStepDescription;
    public final ImageView firstStepNumberImage;
    public final AndesButton knowMoreButton;
    public final CanvasAnimationView onboardingAnimation;
    public final ImageView onboardingBackArrow;
    public final ImageView onboardingBottomLeftImage;
    public final ImageView onboardingBottomRightImage;
    public final ScrollView onboardingContainer;
    public final AndesButton onboardingContinueButton;
    public final FrameLayout onboardingErrorScreenContainer;
    public final ImageView onboardingImage;
    /**
     * A nested binding built from the view found under pse_onboarding_skeleton, rather than a view
     * itself.
     */
    public final PseOnboardingSkeletonBinding onboardingSkeleton;
    public final AndesTextView onboardingSubtitle;
    public final AndesTextView onboardingTitle;
    public final AndesTextView secondStepDescription;
    public final ImageView secondStepNumberImage;
    public final AndesTextView thirdStepDescription;
    public final ImageView thirdStepNumberImage;

    /**
     * Arguments are positional and must follow the order of the call in bind; several neighbours
     * share a type, such as the runs of ImageView and AndesTextView parameters, so a swapped pair
     * would still compile and bind the wrong view to a field.
     */
    private PseOnboardingBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, AndesTextView andesTextView, FrameLayout frameLayout, ImageView imageView2, AndesButton andesButton, CanvasAnimationView canvasAnimationView, ImageView imageView3, ImageView imageView4, ImageView imageView5, ScrollView scrollView, AndesButton andesButton2, FrameLayout frameLayout2, ImageView imageView6, PseOnboardingSkeletonBinding pseOnboardingSkeletonBinding, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4, FrameLayout frameLayout3, ImageView imageView7, AndesTextView andesTextView5, FrameLayout frameLayout4, ImageView imageView8) {
        this.rootView = constraintLayout;
        this.moneyinView4 = view;
        this.bodyImage = imageView;
        this.firstStepDescription = andesTextView;
        this.firstStepNumberImage = imageView2;
        this.knowMoreButton = andesButton;
        this.onboardingAnimation = canvasAnimationView;
        this.onboardingBackArrow = imageView3;
        this.onboardingBottomLeftImage = imageView4;
        this.onboardingBottomRightImage = imageView5;
        this.onboardingContainer = scrollView;
        this.onboardingContinueButton = andesButton2;
        this.onboardingErrorScreenContainer = frameLayout2;
        this.onboardingImage = imageView6;
        this.onboardingSkeleton = pseOnboardingSkeletonBinding;
        this.onboardingSubtitle = andesTextView2;
        this.onboardingTitle = andesTextView3;
        this.secondStepDescription = andesTextView4;
        this.secondStepNumberImage = imageView7;
        this.thirdStepDescription = andesTextView5;
        this.thirdStepNumberImage = imageView8;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PseOnboardingBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false leaves the view detached and its
        // root layout parameters unresolved; the caller attaches getRoot to its window or
        // container.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_pse_onboarding, null, false));
    }

    /**
     * Each step stores the next resource id in id before looking it up and only proceeds inside
     * that lookup's null check, so one shared variable always names whichever lookup failed when
     * control falls out to the throw.
     */
    public static PseOnboardingBinding bind(View view) {
        int id = MoneyInViewIds.moneyin_v2_view4;
        View moneyinView4 = ViewBindings.findChildViewById(view, id);
        if (moneyinView4 != null) {
            id = MoneyInViewIds.pse_body_image;
            // The cast applies to whatever view was found, so a view whose class differs from the
            // field's type throws ClassCastException here instead of the missing-view exception; a
            // null result passes the cast and is caught by the following check.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = MoneyInViewIds.pse_first_step_description;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    // The first, second and third step frames are required like the other views,
                    // so removing any of them from the layout makes bind throw.
                    id = MoneyInViewIds.pse_first_step_frame;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = MoneyInViewIds.pse_first_step_number_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = MoneyInViewIds.pse_know_more_button;
                            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (andesButton != null) {
                                id = MoneyInViewIds.pse_onboarding_animation;
                                // The layout must declare this canvas animation view class, or a
                                // subclass, under this id for the cast to pass.
                                CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                                if (canvasAnimationView != null) {
                                    id = MoneyInViewIds.pse_onboarding_back_arrow;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView3 != null) {
                                        id = MoneyInViewIds.pse_onboarding_bottom_left_image;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView4 != null) {
                                            id = MoneyInViewIds.pse_onboarding_bottom_right_image;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView5 != null) {
                                                id = MoneyInViewIds.pse_onboarding_container;
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                if (scrollView != null) {
                                                    id = MoneyInViewIds.pse_onboarding_continue_button;
                                                    AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                    if (andesButton2 != null) {
                                                        id = MoneyInViewIds.pse_onboarding_error_screen_container;
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                        if (frameLayout2 != null) {
                                                            id = MoneyInViewIds.pse_onboarding_image;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageView6 != null) {
                                                                id = MoneyInViewIds.pse_onboarding_skeleton;
                                                                // The skeleton is fetched as a plain View and only
                                                                // then passed to PseOnboardingSkeletonBinding.bind;
                                                                // the lookups from the subtitle onward run after
                                                                // that call, so if it throws they are never reached.
                                                                View skeletonView = ViewBindings.findChildViewById(view, id);
                                                                if (skeletonView != null) {
                                                                    PseOnboardingSkeletonBinding skeletonBinding = PseOnboardingSkeletonBinding.bind(skeletonView);
                                                                    id = MoneyInViewIds.pse_onboarding_subtitle;
                                                                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (andesTextView2 != null) {
                                                                        id = MoneyInViewIds.pse_onboarding_title;
                                                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (andesTextView3 != null) {
                                                                            id = MoneyInViewIds.pse_second_step_description;
                                                                            AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (andesTextView4 != null) {
                                                                                id = MoneyInViewIds.pse_second_step_frame;
                                                                                // Checked the same way as the first step frame; a
                                                                                // missing one stops bind here.
                                                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (frameLayout3 != null) {
                                                                                    id = MoneyInViewIds.pse_second_step_number_image;
                                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (imageView7 != null) {
                                                                                        id = MoneyInViewIds.pse_third_step_description;
                                                                                        AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (andesTextView5 != null) {
                                                                                            id = MoneyInViewIds.pse_third_step_frame;
                                                                                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (frameLayout4 != null) {
                                                                                                id = MoneyInViewIds.pse_third_step_number_image;
                                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                if (imageView8 != null) {
                                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                                    // after every child was found, so a root of another
                                                                                                    // type fails with ClassCastException only when all
                                                                                                    // required children exist; the constructor then
                                                                                                    // receives the views in its declared order.
                                                                                                    return new PseOnboardingBinding((ConstraintLayout) view, moneyinView4, imageView, andesTextView, frameLayout, imageView2, andesButton, canvasAnimationView, imageView3, imageView4, imageView5, scrollView, andesButton2, frameLayout2, imageView6, skeletonBinding, andesTextView2, andesTextView3, andesTextView4, frameLayout3, imageView7, andesTextView5, frameLayout4, imageView8);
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
                    }
                }
            }
        }
        // Reached from any failed null check; getResourceName expands the last assigned id into
        // its full resource name, so for example a missing title yields a message naming the
        // pse_onboarding_title entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
