/*
 * Binds the dark payment screen's layout to typed view fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is missing. Once all are found, it hands them to the
 * private constructor. The root must be a MotionLayout; it is stored as both rootView and
 * motionLayout and is returned by getRoot.
 */
package com.quanerex.android.nfcpayments.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.nfcpayments.payments.IdResources;
import com.quanerex.android.nfcpayments.payments.LayoutResources;

/**
 * Instances can only be made through bind or inflate, because the constructor is private, so every
 * field is set to a view that bind found.
 */
public final class PaymentActivityDarkBinding implements ViewBinding {
    public final CanvasAnimationView animationCheck;
    public final CanvasAnimationView animationEntry;
    public final CanvasAnimationView animationLoop;
    public final ImageView cardVertical;
    public final AndesButton configButton;
    public final MotionLayout motionLayout;
    public final ImageView leftButton;
    public final View positionView;
    /**
     * Holds the same MotionLayout object as motionLayout, because bind passes the cast root for
     * both constructor parameters.
     */
    public final MotionLayout rootView;
    public final AndesTextView principalTitle;
    public final ImageView rightButton;

    /**
     * The guideline and frame layout arguments are required to exist by bind, but no field here
     * keeps them.
     */
    private PaymentActivityDarkBinding(MotionLayout motionLayout, Guideline guideline, FrameLayout frameLayout, MotionLayout motionLayout2, CanvasAnimationView canvasAnimationView, CanvasAnimationView canvasAnimationView2, CanvasAnimationView canvasAnimationView3, ImageView imageView, AndesButton andesButton, ImageView imageView2, AndesTextView andesTextView, ImageView imageView3, View view) {
        this.rootView = motionLayout;
        this.motionLayout = motionLayout2;
        this.animationCheck = canvasAnimationView;
        this.animationEntry = canvasAnimationView2;
        this.animationLoop = canvasAnimationView3;
        this.cardVertical = imageView;
        this.configButton = andesButton;
        this.leftButton = imageView2;
        this.principalTitle = andesTextView;
        this.rightButton = imageView3;
        this.positionView = view;
    }

    /**
     * Looks up each child with ViewBindings.findChildViewById. Each id is written into i before
     * its lookup, so when a lookup returns null, i still names that id for the exception message.
     */
    public static PaymentActivityDarkBinding bind(View view) {
        View a2;
        int i = IdResources.card_top_guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = IdResources.glow_back;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                // The root is cast with no type check, so a root that is not a MotionLayout fails
                // here with a ClassCastException rather than the missing-view exception.
                MotionLayout motionLayout = (MotionLayout) view;
                i = IdResources.nfcpayments_animation_check;
                CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
                if (canvasAnimationView != null) {
                    i = IdResources.nfcpayments_animation_entry;
                    CanvasAnimationView canvasAnimationView2 = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
                    if (canvasAnimationView2 != null) {
                        i = IdResources.nfcpayments_animation_loop;
                        CanvasAnimationView canvasAnimationView3 = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
                        if (canvasAnimationView3 != null) {
                            i = IdResources.nfcpayments_card_vertical;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = IdResources.nfcpayments_config_button;
                                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                                if (andesButton != null) {
                                    i = IdResources.nfcpayments_left_button;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = IdResources.nfcpayments_principal_title;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView != null) {
                                            i = IdResources.nfcpayments_right_button;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            // The position view's id is assigned to i inside the
                                            // condition. Because of the short-circuit &&, that
                                            // happens only after the right button is found, so a
                                            // missing right button still reports the right
                                            // button's id.
                                            if (imageView3 != null && (a2 = ViewBindings.findChildViewById(view, i = IdResources.position_view)) != null) {
                                                // The root is passed twice, once as rootView and
                                                // once as motionLayout. The other views follow in
                                                // the order the constructor expects.
                                                return new PaymentActivityDarkBinding(motionLayout, guideline, frameLayout, motionLayout, canvasAnimationView, canvasAnimationView2, canvasAnimationView3, imageView, andesButton, imageView2, andesTextView, imageView3, a2);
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
        // Reached only when some lookup returned null. getResourceName turns the id left in i into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root stands alone and
     * bind receives it directly.
     */
    public static PaymentActivityDarkBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.nfcpayments_payments_activity_dark_payment, null, false));
    }

    /**
     * Returns the same object as the motionLayout field, set by the constructor.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
