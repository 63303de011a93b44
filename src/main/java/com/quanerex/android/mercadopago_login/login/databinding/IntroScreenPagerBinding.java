/*
 * Binds the intro pager layout: two buttons, a shimmer container, a logo, the ViewPager2 of
 * screens, a skeleton view, a stepper and a tap controller. There is no inflate here, so other
 * code must inflate or include the tree and pass it to bind. Unlike the other bindings, the root
 * is kept as a plain View with no cast, so bind accepts any root type as long as all eight
 * children are found beneath it.
 */
package com.quanerex.android.mercadopago_login.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.mercadopago_login.login.LoginViewIds;
import com.quanerex.android.mercadopago_login.login.widgets.StepperContainerView;
import com.quanerex.android.mercadopago_login.login.widgets.TapeControllerView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class IntroScreenPagerBinding implements ViewBinding {
    public final AndesButton btnPrimary;
    public final AndesButton btnSecond;
    public final ImageView logo;
    /**
     * Typed View rather than a layout class because bind stores the passed view unchanged.
     */
    public final View root;
    public final ViewPager2 screensViewPager;
    /**
     * Holds the view found under the container_stories_stepper id, cast to ShimmerFrameLayout.
     */
    public final ShimmerFrameLayout shimmerContainer;
    /**
     * Kept as a plain View, so a view of any class with the skeleton id satisfies bind.
     */
    public final View skeleton;
    public final StepperContainerView storiesStepper;
    public final TapeControllerView tapeController;

    private IntroScreenPagerBinding(View view, AndesButton andesButton, AndesButton andesButton2, ShimmerFrameLayout shimmerFrameLayout, ImageView imageView, ViewPager2 viewPager2, View view2, StepperContainerView stepperContainerView, TapeControllerView tapeControllerView) {
        this.root = view;
        this.btnPrimary = andesButton;
        this.btnSecond = andesButton2;
        this.shimmerContainer = shimmerFrameLayout;
        this.logo = imageView;
        this.screensViewPager = viewPager2;
        this.skeleton = view2;
        this.storiesStepper = stepperContainerView;
        this.tapeController = tapeControllerView;
    }

    /**
     * Each of the eight lookups runs only when every earlier one succeeded, and i is reassigned
     * before each, so at the throw it holds the first missing id in this order. For example, with
     * both buttons present but no view carrying the container_stories_stepper id, the message
     * names that id and the logo and later ids are never looked up. A view found under an id but
     * of another class fails its cast with ClassCastException instead.
     */
    public static IntroScreenPagerBinding bind(View view) {
        int i = LoginViewIds.mercadopago_login_login_btn_primary_introscreen;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = LoginViewIds.mercadopago_login_login_btn_second_introscreen;
            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton2 != null) {
                i = LoginViewIds.mercadopago_login_login_container_stories_stepper;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                if (shimmerFrameLayout != null) {
                    i = LoginViewIds.mercadopago_login_login_Logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = LoginViewIds.mercadopago_login_login_screens_view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                        if (viewPager2 != null) {
                            i = LoginViewIds.mercadopago_login_login_skeleton;
                            View skeletonView = ViewBindings.findChildViewById(view, i);
                            if (skeletonView != null) {
                                i = LoginViewIds.mercadopago_login_login_stories_stepper;
                                StepperContainerView stepperContainerView = (StepperContainerView) ViewBindings.findChildViewById(view, i);
                                if (stepperContainerView != null) {
                                    i = LoginViewIds.mercadopago_login_login_tap_controller;
                                    TapeControllerView tapeControllerView = (TapeControllerView) ViewBindings.findChildViewById(view, i);
                                    if (tapeControllerView != null) {
                                        // The two AndesButton arguments share a type, so their
                                        // order here alone decides which becomes btnPrimary and
                                        // which becomes btnSecond.
                                        return new IntroScreenPagerBinding(view, andesButton, andesButton2, shimmerFrameLayout, imageView, viewPager2, skeletonView, stepperContainerView, tapeControllerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
