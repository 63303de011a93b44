/*
 * Binds a screen rooted in a ScrollView that contains content, amount editing, a card, icons, key
 * text and copy and share buttons, and holds the found views as public final fields. bind requires
 * each of nineteen child ids: it looks them up one after another in a fixed order and throws at
 * the first one that is absent. inflate creates a detached tree from the layout and hands it to
 * bind, so both entry points enforce the same set of required views. The holder has no other
 * state; it only keeps references to the views it was built from.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class PixKeyQrBinding implements ViewBinding {
    public final ScrollView rootView;
    /**
     * This field is looked up under the id clContent, so its name and its id differ; a search for
     * either one will not turn up the other.
     */
    public final ConstraintLayout contentLayout;
    public final TextView pixAddAmountLabel;
    public final AndesButton pixEditAmountAction;
    public final ConstraintLayout pixEditAmountContainer;
    public final TextView pixQrAmount;
    public final ImageView pixQrBackArrow;
    public final CardView pixQrCardContainer;
    public final AndesButton pixQrCopyButton;
    public final TextView pixQrDisclaimer;
    /**
     * This icon is typed as CanvasImageView, unlike the plain ImageView fields beside it. A view
     * under this id of any other class fails at the cast in bind.
     */
    public final CanvasImageView pixQrIcon;
    /**
     * The icon container, the icon and the icon image are three separate ids, and each is checked
     * on its own.
     */
    public final FrameLayout pixQrIconContainer;
    public final ImageView pixQrIconImage;
    public final ImageView pixQrInfoIcon;
    public final TextView pixQrKey;
    public final TextView pixQrKeyType;
    public final TextView pixQrReason;
    public final AndesButton pixQrShareButton;
    public final TextView pixQrTitle;

    /**
     * Parameters come in the same order as the lookups in bind and the arguments of its return
     * line. Several neighbours share a type such as TextView or AndesButton, so swapping two of
     * them would still compile but would bind the wrong views.
     */
    private PixKeyQrBinding(ScrollView rootView, ConstraintLayout contentLayout, TextView pixAddAmountLabel, AndesButton pixEditAmountAction, ConstraintLayout pixEditAmountContainer, TextView pixQrAmount, ImageView pixQrBackArrow, CardView pixQrCardContainer, ConstraintLayout pixQrCardInformation, AndesButton pixQrCopyButton, TextView pixQrDisclaimer, CanvasImageView pixQrIcon, FrameLayout pixQrIconContainer, ImageView pixQrIconImage, ImageView pixQrInfoIcon, TextView pixQrKey, TextView pixQrKeyType, TextView pixQrReason, AndesButton pixQrShareButton, TextView pixQrTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.pixAddAmountLabel = pixAddAmountLabel;
        this.pixEditAmountAction = pixEditAmountAction;
        this.pixEditAmountContainer = pixEditAmountContainer;
        this.pixQrAmount = pixQrAmount;
        this.pixQrBackArrow = pixQrBackArrow;
        this.pixQrCardContainer = pixQrCardContainer;
        this.pixQrCopyButton = pixQrCopyButton;
        this.pixQrDisclaimer = pixQrDisclaimer;
        this.pixQrIcon = pixQrIcon;
        this.pixQrIconContainer = pixQrIconContainer;
        this.pixQrIconImage = pixQrIconImage;
        this.pixQrInfoIcon = pixQrInfoIcon;
        this.pixQrKey = pixQrKey;
        this.pixQrKeyType = pixQrKeyType;
        this.pixQrReason = pixQrReason;
        this.pixQrShareButton = pixQrShareButton;
        this.pixQrTitle = pixQrTitle;
    }

    /**
     * The lookups run top to bottom in the order listed, and id is reassigned before each one. If
     * several views are missing, only the first in this order is reported.
     */
    public static PixKeyQrBinding bind(View view) {
        int id = DaManagementIds.clContent;
        // Any break jumps past the return to the single throw, so object construction happens only
        // after every lookup has succeeded.
        missing: {
            // ViewBindings.findChildViewById searches the descendants of view, so the ScrollView
            // root itself is never a candidate for these ids.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missing;
            }
            id = DaManagementIds.pix_add_amount_label;
            TextView pixAddAmountLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (pixAddAmountLabel == null) {
                break missing;
            }
            id = DaManagementIds.pix_edit_amount_action;
            // The casts are unchecked. A view found under the right id but of the wrong class
            // throws ClassCastException here instead of the NullPointerException below.
            AndesButton pixEditAmountAction = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (pixEditAmountAction == null) {
                break missing;
            }
            id = DaManagementIds.pix_edit_amount_container;
            ConstraintLayout pixEditAmountContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (pixEditAmountContainer == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_amount;
            TextView pixQrAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (pixQrAmount == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_back_arrow;
            ImageView pixQrBackArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pixQrBackArrow == null) {
                break missing;
            }
            // The card container must be a CardView, while the other containers in this method are
            // ConstraintLayout or FrameLayout.
            id = DaManagementIds.pix_qr_card_container;
            CardView pixQrCardContainer = (CardView) ViewBindings.findChildViewById(view, id);
            if (pixQrCardContainer == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_card_information;
            ConstraintLayout pixQrCardInformation = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (pixQrCardInformation == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_copy_button;
            AndesButton pixQrCopyButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (pixQrCopyButton == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_disclaimer;
            TextView pixQrDisclaimer = (TextView) ViewBindings.findChildViewById(view, id);
            if (pixQrDisclaimer == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_icon;
            CanvasImageView pixQrIcon = (CanvasImageView) ViewBindings.findChildViewById(view, id);
            if (pixQrIcon == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_icon_container;
            FrameLayout pixQrIconContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (pixQrIconContainer == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_icon_image;
            ImageView pixQrIconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pixQrIconImage == null) {
                break missing;
            }
            // The info icon is a separate id from the back arrow and the icon image, even though
            // all three are ImageView.
            id = DaManagementIds.pix_qr_info_icon;
            ImageView pixQrInfoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pixQrInfoIcon == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_key;
            TextView pixQrKey = (TextView) ViewBindings.findChildViewById(view, id);
            if (pixQrKey == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_key_type;
            TextView pixQrKeyType = (TextView) ViewBindings.findChildViewById(view, id);
            if (pixQrKeyType == null) {
                break missing;
            }
            id = DaManagementIds.pix_qr_reason;
            TextView pixQrReason = (TextView) ViewBindings.findChildViewById(view, id);
            if (pixQrReason == null) {
                break missing;
            }
            // The share and copy buttons are both AndesButton and are found under different ids,
            // so exchanging their ids in the layout would silently swap the actions bound to them.
            id = DaManagementIds.pix_qr_share_button;
            AndesButton pixQrShareButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (pixQrShareButton == null) {
                break missing;
            }
            // The title is the final lookup, so a layout missing only its title still passes every
            // earlier check before failing here.
            id = DaManagementIds.pix_qr_title;
            TextView pixQrTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (pixQrTitle == null) {
                break missing;
            }
            // The root is cast without a check, so the layout's top view must be a ScrollView.
            return new PixKeyQrBinding((ScrollView) view, contentLayout, pixAddAmountLabel, pixEditAmountAction, pixEditAmountContainer, pixQrAmount, pixQrBackArrow, pixQrCardContainer, pixQrCardInformation, pixQrCopyButton, pixQrDisclaimer, pixQrIcon, pixQrIconContainer, pixQrIconImage, pixQrInfoIcon, pixQrKey, pixQrKeyType, pixQrReason, pixQrShareButton, pixQrTitle);
        }
        // getResourceName turns the failing int id into its full resource name for the message.
        // For example, a missing pix_qr_key is reported under that name, not as a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PixKeyQrBinding inflate(LayoutInflater inflater) {
        // inflate passes no parent and does not attach, so the caller must set getRoot() as
        // content or add it to a container.
        return bind(inflater.inflate(LayoutIds.activity_pix_key_qractivity, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
