/*
 * Binds the landing layout's required children to typed fields: an animation view, an image, title
 * and subtitle texts, containers, a constraint Flow helper and a view switcher. It also binds the
 * nested skeleton placeholder through LandingSkeletonBinding. Only bind exists here, so the layout
 * must already be inflated, and the view given becomes the root. Every lookup must succeed in a
 * fixed order before anything is built, and the first absent ID is reported in an exception that
 * names it.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class LandingBinding implements ViewBinding {
    public final CanvasAnimationView canvasAnimationView;
    public final ConstraintLayout landingContainer;
    public final Flow landingFlow;
    public final CanvasImageView landingImage;
    public final ConstraintLayout landingMainText;
    public final TextView landingSubtitle;
    public final ViewSwitcher landingSwitcher;
    public final TextView landingTitle;
    public final View rootView;

    private LandingBinding(View rootView, CanvasAnimationView canvasAnimationView, ConstraintLayout landingContainer, Flow landingFlow, CanvasImageView landingImage, ConstraintLayout landingImageContainer, ConstraintLayout landingMainText, TextView landingSubtitle, ViewSwitcher landingSwitcher, TextView landingTitle, LandingSkeletonBinding skeletonBinding) {
        this.rootView = rootView;
        this.canvasAnimationView = canvasAnimationView;
        this.landingContainer = landingContainer;
        this.landingFlow = landingFlow;
        this.landingImage = landingImage;
        this.landingMainText = landingMainText;
        this.landingSubtitle = landingSubtitle;
        this.landingSwitcher = landingSwitcher;
        this.landingTitle = landingTitle;
    }

    /**
     * Nine typed lookups run in order, each cast to the type expected at that ID, followed by one
     * untyped lookup for the skeleton. ViewBindings.findChildViewById searches below the root and
     * never matches the root itself.
     */
    public static LandingBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.canvas_animation_view;
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView)ViewBindings.findChildViewById(view, resourceName);
        if (canvasAnimationView != null) {
            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.landing_container;
            ConstraintLayout landingContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, resourceName);
            if (landingContainer != null) {
                resourceName = com.quanerex.android.discounts.payers.PayersViewIds.landing_flow;
                // Flow is a ConstraintLayout helper view, so it is found by ID like any other
                // child.
                Flow landingFlow = (Flow)ViewBindings.findChildViewById(view, resourceName);
                if (landingFlow != null) {
                    resourceName = com.quanerex.android.discounts.payers.PayersViewIds.landing_image;
                    CanvasImageView landingImage = (CanvasImageView)ViewBindings.findChildViewById(view, resourceName);
                    if (landingImage != null) {
                        resourceName = com.quanerex.android.discounts.payers.PayersViewIds.landing_image_container;
                        ConstraintLayout landingImageContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, resourceName);
                        if (landingImageContainer != null) {
                            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.landing_main_text;
                            ConstraintLayout landingMainText = (ConstraintLayout)ViewBindings.findChildViewById(view, resourceName);
                            if (landingMainText != null) {
                                resourceName = com.quanerex.android.discounts.payers.PayersViewIds.landing_subtitle;
                                TextView landingSubtitle = (TextView)ViewBindings.findChildViewById(view, resourceName);
                                if (landingSubtitle != null) {
                                    resourceName = com.quanerex.android.discounts.payers.PayersViewIds.landing_switcher;
                                    ViewSwitcher landingSwitcher = (ViewSwitcher)ViewBindings.findChildViewById(view, resourceName);
                                    if (landingSwitcher != null) {
                                        resourceName = com.quanerex.android.discounts.payers.PayersViewIds.landing_title;
                                        TextView landingTitle = (TextView)ViewBindings.findChildViewById(view, resourceName);
                                        if (landingTitle != null) {
                                            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.skeletonLayout;
                                            // This is kept as a plain View because it is the root
                                            // of a nested layout, and its typed children are
                                            // resolved by the call below.
                                            View skeletonLayout = ViewBindings.findChildViewById(view, resourceName);
                                            if (skeletonLayout != null) {
                                                // Delegates to LandingSkeletonBinding.bind, which
                                                // casts this view to ShimmerFrameLayout and throws
                                                // its own exception naming any missing skeleton
                                                // child. A failure there therefore comes from the
                                                // nested layout rather than from the message below.
                                                LandingSkeletonBinding skeletonBinding = LandingSkeletonBinding.bind(skeletonLayout);
                                                return new LandingBinding(view, canvasAnimationView, landingContainer, landingFlow, landingImage, landingImageContainer, landingMainText, landingSubtitle, landingSwitcher, landingTitle, skeletonBinding);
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

        // resourceName holds the ID of the lookup that returned null, since each step reassigns it
        // before searching. For example, if landing_switcher is absent, the message names it and
        // landing_title is never searched.
        String name = view.getResources().getResourceName(resourceName);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
