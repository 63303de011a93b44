package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.R;
import com.mercadopago.android.moneyin.v2.RecurrenceLayoutIds;

/**
 * Binding of one payment-method row of the payment methods dashboard: icon, type title,
 * description and the chip with the extra info text.
 */
public final class PaymentMethodItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView itemIcon;

    public final AndesTextView paymentMethodTypeTitle;

    public final AndesTextView paymentMethodDescription;

    public final FrameLayout chipContainer;

    public final AndesTextView extraInfoText;

    private PaymentMethodItemBinding(ConstraintLayout rootView, ImageView itemIcon, AndesTextView paymentMethodTypeTitle, AndesTextView paymentMethodDescription, FrameLayout chipContainer, AndesTextView extraInfoText) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.paymentMethodTypeTitle = paymentMethodTypeTitle;
        this.paymentMethodDescription = paymentMethodDescription;
        this.chipContainer = chipContainer;
        this.extraInfoText = extraInfoText;
    }

    public static PaymentMethodItemBinding bind(View view) {
        int id = R.id.item_icon;
        ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (itemIcon != null) {
            id = R.id.payment_method_type_title;
            AndesTextView paymentMethodTypeTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (paymentMethodTypeTitle != null) {
                id = R.id.payment_method_description;
                AndesTextView paymentMethodDescription = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (paymentMethodDescription != null) {
                    id = R.id.chip_container;
                    FrameLayout chipContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (chipContainer != null) {
                        id = R.id.extra_info_text;
                        AndesTextView extraInfoText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (extraInfoText != null) {
                            return new PaymentMethodItemBinding((ConstraintLayout) view, itemIcon, paymentMethodTypeTitle, paymentMethodDescription, chipContainer, extraInfoText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PaymentMethodItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(RecurrenceLayoutIds.moneyin_v2_payment_method_item, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
