/*
 * Binds the QR payment screen. inflate builds the layout with no parent and passes it to bind,
 * which finds eight child views by resource id and wraps them, together with the root, in one
 * object. If any child is missing, no instance is made, so code holding a binding can use every
 * field without null checks. The root must be a ConstraintLayout, because bind casts it, and
 * getRoot hands that same view back wherever a ViewBinding is expected.
 */
package com.mercadopago.selling.qr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

import com.mercadopago.selling.qr.LayoutResourceIds;
import com.mercadopago.selling.qr.ResourceIds;

public final class QrPaymentFragmentBinding implements ViewBinding {
    public final AndesMoneyAmount amountView;
    public final ImageView currencyImage;
    public final AndesTextView descriptionText;
    public final AndesProgressIndicatorIndeterminate loadingIndicator;
    public final MaterialCardView qrCard;
    public final ImageView qrImage;
    public final Group qrPaymentAmountContainer;
    /**
     * This is the view that was passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final MeliToolbar toolbar;

    /**
     * The constructor is private, so instances come only from bind or inflate. Its parameter order
     * differs from the field order, with the toolbar before the description text.
     */
    private QrPaymentFragmentBinding(ConstraintLayout constraintLayout, AndesMoneyAmount andesMoneyAmount, ImageView imageView, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, MaterialCardView materialCardView, ImageView imageView2, Group group, MeliToolbar meliToolbar, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.amountView = andesMoneyAmount;
        this.currencyImage = imageView;
        this.loadingIndicator = andesProgressIndicatorIndeterminate;
        this.qrCard = materialCardView;
        this.qrImage = imageView2;
        this.qrPaymentAmountContainer = group;
        this.toolbar = meliToolbar;
        this.descriptionText = andesTextView;
    }

    /**
     * Looks up the children in a fixed order: amount, currency image, loading, QR card, QR image,
     * amount container, toolbar and description. The first one missing ends the search.
     */
    public static QrPaymentFragmentBinding bind(View view) {
        // id always holds the id currently being looked up, so the exception after the nested
        // checks can name the missing view.
        int id = ResourceIds.amount_view;
        // findChildViewById returns null when no descendant has this id, and a wrong view type
        // fails the cast with ClassCastException.
        AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
        if (andesMoneyAmount != null) {
            id = ResourceIds.currency_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds.loading;
                AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                if (andesProgressIndicatorIndeterminate != null) {
                    id = ResourceIds.qr_card;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (materialCardView != null) {
                        id = ResourceIds.qr_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = ResourceIds.qr_payment_amount_container;
                            Group group = (Group) ViewBindings.findChildViewById(view, id);
                            if (group != null) {
                                id = ResourceIds.toolbar;
                                MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
                                if (meliToolbar != null) {
                                    id = ResourceIds.txt_qr_code_description;
                                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView != null) {
                                        // This line is reached only after all eight lookups
                                        // succeed.
                                        return new QrPaymentFragmentBinding((ConstraintLayout) view, andesMoneyAmount, imageView, andesProgressIndicatorIndeterminate, materialCardView, imageView2, group, meliToolbar, andesTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if qr_image is missing, id still holds its value here, and getResourceName
        // expands it to the full resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static QrPaymentFragmentBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned view is not attached to
        // anything, so the caller must add it to its own hierarchy.
        return bind(layoutInflater.inflate(LayoutResourceIds.isp_sf_qr_payment_fragment, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
