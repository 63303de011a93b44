/*
 * Binds the express QR screen layout: a ConstraintLayout root with an action button, a summary
 * card with an amount and a title, a countdown counter, a description, and a card framing the QR
 * image. bind resolves eight children by id in a fixed order and builds the binding only when all
 * of them exist. The first missing child ends the chain with a NullPointerException naming its id.
 * inflate builds the layout detached and delegates to bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.CashoutLayouts;
import com.quanerex.android.cashout.cashout.CashoutViewIds;
import com.quanerex.android.cashout.presentation.express.customview.countDown.CountDownTimerTextView;

public final class ExpressQrBinding implements ViewBinding {
    public final AndesButton action;
    public final AndesCard cardSummarize;
    /**
     * Typed as CountDownTimerTextView, so the view under the counter id in the layout must be that
     * class, or the cast in bind throws ClassCastException.
     */
    public final CountDownTimerTextView counter;
    public final AndesTextView description;
    public final AndesCard qrContainer;
    /**
     * Looked up under CashoutViewIds.qr_iv, so the field name and the id differ; renaming one does
     * not rename the other.
     */
    public final ImageView qrImage;
    public final ConstraintLayout rootView;
    public final AndesTextView summarizeAmount;
    public final AndesTextView summarizeTitle;

    private ExpressQrBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesCard andesCard, CountDownTimerTextView countDownTimerTextView, AndesTextView andesTextView, AndesCard andesCard2, ImageView imageView, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.rootView = constraintLayout;
        this.action = andesButton;
        this.cardSummarize = andesCard;
        this.counter = countDownTimerTextView;
        this.description = andesTextView;
        this.qrContainer = andesCard2;
        this.qrImage = imageView;
        this.summarizeAmount = andesTextView2;
        this.summarizeTitle = andesTextView3;
    }

    /**
     * Checks run in the order action, card_summarize, counter, description, qr_container, qr_iv,
     * summarize_amount, summarize_title; when an earlier view is missing, no later view is looked
     * up.
     */
    public static ExpressQrBinding bind(View view) {
        int id = CashoutViewIds.action;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = CashoutViewIds.card_summarize;
            AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
            if (andesCard != null) {
                id = CashoutViewIds.counter;
                CountDownTimerTextView countDownTimerTextView = (CountDownTimerTextView) ViewBindings.findChildViewById(view, id);
                if (countDownTimerTextView != null) {
                    id = CashoutViewIds.description;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = CashoutViewIds.qr_container;
                        AndesCard andesCard2 = (AndesCard) ViewBindings.findChildViewById(view, id);
                        if (andesCard2 != null) {
                            id = CashoutViewIds.qr_iv;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = CashoutViewIds.summarize_amount;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView2 != null) {
                                    id = CashoutViewIds.summarize_title;
                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView3 != null) {
                                        // The root is cast only here, after all eight lookups
                                        // succeed, so a wrong root type surfaces as
                                        // ClassCastException at this point.
                                        return new ExpressQrBinding((ConstraintLayout) view, andesButton, andesCard, countDownTimerTextView, andesTextView, andesCard2, imageView, andesTextView2, andesTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is updated before every lookup, so a layout that has the five earlier views but lacks
        // qr_iv reports qr_iv here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ExpressQrBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation, so the caller adds getRoot() to its own container.
        return bind(layoutInflater.inflate(CashoutLayouts.cashout_express_qr, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
