/*
 * Wraps the inflated pre-order screen and exposes its two buttons, its content and skeleton
 * containers, and its image, title and description as typed fields. inflate creates the tree
 * without a parent and hands it to bind. bind checks eight child ids in a fixed order and stops at
 * the first one missing. Either every field is non-null or no binding exists. Callers show getRoot
 * and work through the fields.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class IdealPairingFtuPointBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesButton alreadyHasOneButton;

    public final AndesButton buyOneButton;

    /**
     * contentContainer and skeletonContainer are both required and both kept, so a caller can
     * switch between them through their visibility.
     */
    public final ConstraintLayout contentContainer;

    public final ConstraintLayout skeletonContainer;

    public final ImageView preOrderImage;

    public final AndesTextView preOrderDescription;

    public final AndesTextView preOrderTitle;

    /**
     * Private, so an instance can only come from bind after every lookup has succeeded.
     */
    private IdealPairingFtuPointBinding(ConstraintLayout rootView, AndesButton alreadyHasOneButton,
                                        AndesButton buyOneButton, ConstraintLayout contentContainer,
                                        ConstraintLayout skeletonContainer, ImageView preOrderImage,
                                        Guideline guideline, AndesTextView preOrderDescription,
                                        AndesTextView preOrderTitle) {
        this.rootView = rootView;
        this.alreadyHasOneButton = alreadyHasOneButton;
        this.buyOneButton = buyOneButton;
        this.contentContainer = contentContainer;
        this.skeletonContainer = skeletonContainer;
        this.preOrderImage = preOrderImage;
        this.preOrderDescription = preOrderDescription;
        this.preOrderTitle = preOrderTitle;
    }

    public static IdealPairingFtuPointBinding bind(View rootView) {
        // Reassigned before each lookup, so on failure it still holds the id that was not found.
        // For example, if both buttons and the content container are found but
        // container_skeleton_pairing_ideal is not, the message names that id, not the last one in
        // the chain.
        int id;
        id = FcuIdRes.btAlreadyHasOne;
        AndesButton alreadyHasOneButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (alreadyHasOneButton != null) {
            id = FcuIdRes.btBuyOne;
            AndesButton buyOneButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (buyOneButton != null) {
                id = FcuIdRes.container_content_ideal_pairing;
                ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    id = FcuIdRes.container_skeleton_pairing_ideal;
                    ConstraintLayout skeletonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (skeletonContainer != null) {
                        id = FcuIdRes.imgPreorder;
                        ImageView preOrderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (preOrderImage != null) {
                            // The guideline sits in the middle of the chain, so if it is missing,
                            // the description and title are never looked up even if present.
                            id = FcuIdRes.mpos_fcuGuideline4;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = FcuIdRes.pre_order_description;
                                AndesTextView preOrderDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (preOrderDescription != null) {
                                    id = FcuIdRes.pre_order_title;
                                    AndesTextView preOrderTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (preOrderTitle != null) {
                                        // The cast only runs once all eight lookups pass. A root
                                        // that is not a ConstraintLayout then fails with
                                        // ClassCastException rather than the NullPointerException
                                        // below.
                                        return new IdealPairingFtuPointBinding((ConstraintLayout) rootView,
                                                alreadyHasOneButton, buyOneButton, contentContainer, skeletonContainer,
                                                preOrderImage, guideline, preOrderDescription, preOrderTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed null check. getResourceName turns the numeric id into its
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static IdealPairingFtuPointBinding inflate(LayoutInflater inflater) {
        // Passing no parent and attachToRoot false returns a detached root whose layout_
        // attributes are ignored, so the caller must attach getRoot itself.
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_ideal_pairing_ftu_point, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
