/*
 * Binds one generic item row of the home tab panel, resolving its amount, thumbnail, images, info
 * text with badge dot, label, option layout, pay button and status under the given root. bind
 * looks up twelve IDs and builds the binding only when all are present; otherwise it throws an
 * exception naming the first missing ID. inflate creates a detached copy of the layout and hands
 * it to bind. getRoot returns the root that was bound, which is the same object also stored as
 * rootContainer.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.R;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.BadgeDotTextView;

public final class HomeTabPanelGenericItemBinding implements ViewBinding {
    public final AndesTextView amount;

    public final CanvasImageView image;

    public final AndesTextView info;

    public final BadgeDotTextView infoBadgeDot;

    public final AndesTextView label;

    public final ConstraintLayout optionLayout;

    public final AndesButton payButton;

    public final ConstraintLayout rootLayout;

    /**
     * Always the same view as rootLayout, because bind passes the cast root for both.
     */
    public final ConstraintLayout rootContainer;

    public final CanvasImageView rightImage;

    public final AndesTextView status;

    public final AndesThumbnail thumbnail;

    /**
     * infoContainer and imageContainer must be found by bind but are not stored; every other
     * argument is kept in a field.
     */
    private HomeTabPanelGenericItemBinding(ConstraintLayout rootLayout, AndesTextView amount, AndesThumbnail thumbnail, CanvasImageView image, AndesTextView info, BadgeDotTextView infoBadgeDot, LinearLayout infoContainer, AndesTextView label, ConstraintLayout rootContainer, ConstraintLayout optionLayout, AndesButton payButton, CanvasImageView rightImage, AndesTextView status, ConstraintLayout imageContainer) {
        this.rootLayout = rootLayout;
        this.amount = amount;
        this.thumbnail = thumbnail;
        this.image = image;
        this.info = info;
        this.infoBadgeDot = infoBadgeDot;
        this.label = label;
        this.rootContainer = rootContainer;
        this.optionLayout = optionLayout;
        this.payButton = payButton;
        this.rightImage = rightImage;
        this.status = status;
    }

    /**
     * Each lookup is nested inside the success of the one before it, so the order of IDs decides
     * which one a failure reports. id is reassigned before every search and left alone otherwise,
     * so when a lookup returns null the exception names that ID. For example, if both the pay
     * button and the status were missing, the message names the pay button. A view found with an
     * unexpected class fails at its cast with ClassCastException, not with the missing-view
     * exception.
     */
    public static HomeTabPanelGenericItemBinding bind(View view) {
        int id = R.id.billpaymentsGenericItemAmount;
        AndesTextView amount = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (amount != null) {
            id = R.id.billpaymentsGenericItemAndesThumbnail;
            AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
            if (thumbnail != null) {
                id = R.id.billpaymentsGenericItemImage;
                CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = R.id.billpaymentsGenericItemInfo;
                    AndesTextView info = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (info != null) {
                        id = R.id.billpaymentsGenericItemInfoBadgeDot;
                        BadgeDotTextView infoBadgeDot = (BadgeDotTextView) ViewBindings.findChildViewById(view, id);
                        if (infoBadgeDot != null) {
                            id = R.id.billpaymentsGenericItemInfoContainer;
                            LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (infoContainer != null) {
                                id = R.id.billpaymentsGenericItemLabel;
                                AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (label != null) {
                                    // The root is cast here, between the label and option-layout
                                    // lookups, without changing id; a root that is not a
                                    // ConstraintLayout throws ClassCastException at this step.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    id = R.id.billpaymentsGenericItemOptionLayout;
                                    ConstraintLayout optionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (optionLayout != null) {
                                        id = R.id.billpaymentsGenericItemPay;
                                        AndesButton payButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                        if (payButton != null) {
                                            id = R.id.billpaymentsGenericItemRightImage;
                                            CanvasImageView rightImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                                            if (rightImage != null) {
                                                id = R.id.billpaymentsGenericItemStatus;
                                                AndesTextView status = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                if (status != null) {
                                                    id = R.id.billpaymentsImageContainer;
                                                    ConstraintLayout imageContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (imageContainer != null) {
                                                        // rootLayout is passed twice, as the root and as
                                                        // rootContainer.
                                                        return new HomeTabPanelGenericItemBinding(rootLayout, amount, thumbnail, image, info, infoBadgeDot, infoContainer, label, rootLayout, optionLayout, payButton, rightImage, status, imageContainer);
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
        // Reached only after a lookup returned null; getResourceName renders the ID still held in
        // id as package:type/name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HomeTabPanelGenericItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return bind(layoutInflater.inflate(R.layout.billpayments_home_tab_panel_generic_item, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the view given to bind, which is the same object as rootContainer.
        return this.rootLayout;
    }
}
