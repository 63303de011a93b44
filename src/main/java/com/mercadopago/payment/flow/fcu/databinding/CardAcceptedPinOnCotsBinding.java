/*
 * Inflates the card-accepted layout and checks that it is complete. bind requires eight children
 * in a fixed order: an action text view, two card images, three constraint-layout containers, an
 * animation view and a label. It throws a NullPointerException naming the first absent id. The
 * resulting binding exposes only the constraint-layout root through rootView and getRoot, so a
 * returned binding mainly guarantees that the inflated tree contained all eight children.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class CardAcceptedPinOnCotsBinding implements ViewBinding {

    /**
     * The layout's root, cast from the view given to bind, and the only view exposed by this
     * binding.
     */
    public final ConstraintLayout rootView;

    private CardAcceptedPinOnCotsBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The eight lookups run strictly in sequence, and any null stops the chain. For example, if
     * container_static_card_accepted is missing, the first five lookups succeed, image_lottie and
     * label_card_accepted are never searched, and id is left at container_static_card_accepted for
     * the error message.
     */
    public static CardAcceptedPinOnCotsBinding bind(View view) {
        Resources resources;
        int id = FcuViewIds.action_card_accepted;
        AndesTextView actionView = (AndesTextView)ViewBindings.findChildViewById(view, id);
        if (actionView == null) {
        } else {
            id = FcuViewIds.card_master;
            ImageView masterCardImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (masterCardImage == null) {
            } else {
                id = FcuViewIds.card_visa;
                ImageView visaCardImage = (ImageView)ViewBindings.findChildViewById(view, id);
                if (visaCardImage == null) {
                } else {
                    id = FcuViewIds.container_card_accepted;
                    ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                    if (container == null) {
                    } else {
                        id = FcuViewIds.container_lottie_card_accepted;
                        ConstraintLayout lottieContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (lottieContainer == null) {
                        } else {
                            id = FcuViewIds.container_static_card_accepted;
                            ConstraintLayout staticContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                            if (staticContainer == null) {
                            } else {
                                id = FcuViewIds.image_lottie;
                                // The animation view is cast like the other children, so a view
                                // with this id but a different class throws ClassCastException
                                // rather than the missing-view exception.
                                CanvasAnimationView lottieView = (CanvasAnimationView)ViewBindings.findChildViewById(view, id);
                                if (lottieView == null) {
                                } else {
                                    id = FcuViewIds.label_card_accepted;
                                    AndesTextView labelView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                                    if (labelView == null) {
                                    } else {
                                        // Reached only after all eight lookups returned non-null.
                                        // The cast requires the root of the layout to be a
                                        // ConstraintLayout.
                                        CardAcceptedPinOnCotsBinding binding = new CardAcceptedPinOnCotsBinding((ConstraintLayout)view, actionView, masterCardImage, visaCardImage, container, lottieContainer, staticContainer, lottieView, labelView);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup. getResourceName expands the leftover id into its
        // "package:type/entry" name for the message.
        resources = view.getResources();
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        throw exception;
    }

    /**
     * Inflates with no parent and attachToRoot false, then validates through bind. The caller owns
     * attaching the detached root.
     */
    public static CardAcceptedPinOnCotsBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.payment_flow_fcu_card_accepted_pinoncots, null, false);
        return CardAcceptedPinOnCotsBinding.bind(root);
    }
}
