package com.mercadopago.android.cashin.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress;

/**
 * Binding of cashin_activity_review_and_confirm: the seller's review of the cash-in (payer, amount,
 * texts) with the edit and continue buttons.
 */
public final class ReviewAndConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AndesTextView descriptionText;
    public final AndesTextView cardTitle;
    public final SimpleDraweeView userImage;
    public final AndesTextView userName;
    public final AndesTextView accountTitle;
    public final AndesMoneyAmount amountView;
    public final AndesButton editButton;
    public final FrameLayout buttonContainer;
    public final ButtonProgress continueButton;

    private ReviewAndConfirmBinding(LinearLayout rootView, AndesTextView descriptionText, AndesTextView cardTitle, SimpleDraweeView userImage, AndesTextView userName, AndesTextView accountTitle, AndesMoneyAmount amountView, AndesButton editButton, FrameLayout buttonContainer, ButtonProgress continueButton) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.cardTitle = cardTitle;
        this.userImage = userImage;
        this.userName = userName;
        this.accountTitle = accountTitle;
        this.amountView = amountView;
        this.editButton = editButton;
        this.buttonContainer = buttonContainer;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ReviewAndConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewAndConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mercadopago.wallet.R.layout.cashin_activity_review_and_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws when one of the bound views is missing from view.
     */
    public static ReviewAndConfirmBinding bind(View view) {
        int id;
        id = com.mercadopago.wallet.R.id.cashin_ryc_description;
        AndesTextView descriptionText = ViewBindings.findChildViewById(view, id);
        if (descriptionText == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_ryc_card_title;
        AndesTextView cardTitle = ViewBindings.findChildViewById(view, id);
        if (cardTitle == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_ryc_user_image;
        SimpleDraweeView userImage = ViewBindings.findChildViewById(view, id);
        if (userImage == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_ryc_user_name;
        AndesTextView userName = ViewBindings.findChildViewById(view, id);
        if (userName == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_ryc_account_title;
        AndesTextView accountTitle = ViewBindings.findChildViewById(view, id);
        if (accountTitle == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_ryc_amount;
        AndesMoneyAmount amountView = ViewBindings.findChildViewById(view, id);
        if (amountView == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_ryc_edit_button;
        AndesButton editButton = ViewBindings.findChildViewById(view, id);
        if (editButton == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_ryc_button_container;
        FrameLayout buttonContainer = ViewBindings.findChildViewById(view, id);
        if (buttonContainer == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_ryc_continue_button;
        ButtonProgress continueButton = ViewBindings.findChildViewById(view, id);
        if (continueButton == null) {
            throw missing(view, id);
        }
        return new ReviewAndConfirmBinding((LinearLayout) view, descriptionText, cardTitle, userImage, userName, accountTitle, amountView, editButton, buttonContainer, continueButton);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
