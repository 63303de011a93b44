/*
 * Binds the views of the softpos payment screen layout, whose root is a ScrollView, to typed final
 * fields. inflate builds the layout with no parent and hands it to bind. bind looks up each
 * required child by id in a fixed nested order and casts it to its expected type. The first lookup
 * that comes back null ends bind with a NullPointerException naming that id's resource, so a
 * returned binding has no null fields. getRoot returns the ScrollView that bind cast from the view
 * it received.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;

public final class SoftposPaymentActivityBinding implements ViewBinding {

    /**
     * The same object as the view passed to bind, cast to ScrollView; getRoot returns it.
     */
    public final ScrollView rootView;
    public final CanvasAnimationView acceptedCardsLottie;
    public final AndesTextView cardReadTitle;
    public final FeedbackView connectDeviceFeedbackView;
    public final CanvasAnimationView connectDeviceLottieAnimation;
    public final View connectDeviceSeparator;
    public final FrameLayout containerCardReader;
    public final FrameLayout containerErrorFragment;
    public final ConstraintLayout readCardContainer;

    /**
     * Receives every view bind found, in bind's lookup order, but only the nine with fields below
     * are kept; the RealEstatesView and Guideline arguments are not stored.
     */
    private SoftposPaymentActivityBinding(ScrollView scrollView, CanvasAnimationView canvasAnimationView,
        AndesTextView andesTextView, FeedbackView feedbackView, CanvasAnimationView canvasAnimationView2,
        RealEstatesView realEstatesView, View view, FrameLayout frameLayout, FrameLayout frameLayout2,
        Guideline guideline, ConstraintLayout constraintLayout) {
        this.rootView = scrollView;
        this.acceptedCardsLottie = canvasAnimationView;
        this.cardReadTitle = andesTextView;
        this.connectDeviceFeedbackView = feedbackView;
        this.connectDeviceLottieAnimation = canvasAnimationView2;
        this.connectDeviceSeparator = view;
        this.containerCardReader = frameLayout;
        this.containerErrorFragment = frameLayout2;
        this.readCardContainer = constraintLayout;
    }

    /**
     * Each nested check runs only if the lookup before it found its view, and id always holds the
     * id last tried, so the exception names the first missing view. For example, if cardReadTitle
     * is found but connectDeviceFeedbackView is not, the message names connectDeviceFeedbackView's
     * resource.
     */
    public static SoftposPaymentActivityBinding bind(View view) {
        int id = ViewIds.acceptedCardsLottie;
        // findChildViewById searches the descendants of view; the cast throws ClassCastException
        // if the view with that id has another type.
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
        if (canvasAnimationView != null) {
            id = ViewIds.cardReadTitle;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = ViewIds.connectDeviceFeedbackView;
                FeedbackView feedbackView = (FeedbackView) ViewBindings.findChildViewById(view, id);
                if (feedbackView != null) {
                    id = ViewIds.connectDeviceLottieAnimation;
                    CanvasAnimationView canvasAnimationView2 = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                    if (canvasAnimationView2 != null) {
                        id = ViewIds.connectDeviceRealEstatesView;
                        RealEstatesView realEstatesView = (RealEstatesView) ViewBindings.findChildViewById(view, id);
                        // The real-estates view, and later the guideline, must exist for bind to
                        // succeed even though no field keeps them.
                        if (realEstatesView != null) {
                            id = ViewIds.connectDeviceSeparator;
                            View separator = ViewBindings.findChildViewById(view, id);
                            if (separator != null) {
                                id = ViewIds.container_card_reader;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (frameLayout != null) {
                                    id = ViewIds.container_error_fragment;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout2 != null) {
                                        id = ViewIds.guideline;
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (guideline != null) {
                                            id = ViewIds.readCardContainer;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout != null) {
                                                // Runs only after all ten children are found; the
                                                // cast to ScrollView throws ClassCastException if
                                                // the layout root is some other type.
                                                return new SoftposPaymentActivityBinding((ScrollView) view, canvasAnimationView, andesTextView, feedbackView, canvasAnimationView2, realEstatesView, separator, frameLayout, frameLayout2, guideline, constraintLayout);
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
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is detached and gets no
     * layout params from a parent; the caller must attach getRoot() itself.
     */
    public static SoftposPaymentActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.softpos_payment_activity, null, false));
    }
}
