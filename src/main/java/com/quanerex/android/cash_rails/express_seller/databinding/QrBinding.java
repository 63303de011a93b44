/*
 * Binds a QR screen layout: a card holding a QR image, a countdown text, a description, an action
 * button, and a summary card with a title and an amount, all under a ConstraintLayout root. bind
 * looks up eight children in a fixed order and keeps every one in a field, so nothing it finds is
 * dropped. A missing child stops bind with an error naming its id. inflate creates the layout
 * detached and routes it through bind.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.express_seller.ResourceIds;
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.CountDownTimerTextView;

public final class QrBinding implements ViewBinding {
    @NonNull
    public final AndesButton action;

    @NonNull
    public final AndesCard cardSummarize;

    /**
     * A custom countdown text view; the timing lives in its own class, and this binding only finds
     * it.
     */
    @NonNull
    public final CountDownTimerTextView counter;

    @NonNull
    public final AndesTextView description;

    /**
     * Card that holds qrIv; both it and cardSummarize are AndesCard instances.
     */
    @NonNull
    public final AndesCard qrContainer;

    /**
     * The ImageView for the QR image; the binding loads and sets no image itself.
     */
    @NonNull
    public final ImageView qrIv;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesTextView summarizeAmount;

    @NonNull
    public final AndesTextView summarizeTitle;

    private QrBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AndesButton action,
            @NonNull final AndesCard cardSummarize,
            @NonNull final CountDownTimerTextView counter,
            @NonNull final AndesTextView description,
            @NonNull final AndesCard qrContainer,
            @NonNull final ImageView qrIv,
            @NonNull final AndesTextView summarizeAmount,
            @NonNull final AndesTextView summarizeTitle) {
        this.root = root;
        this.action = action;
        this.cardSummarize = cardSummarize;
        this.counter = counter;
        this.description = description;
        this.qrContainer = qrContainer;
        this.qrIv = qrIv;
        this.summarizeAmount = summarizeAmount;
        this.summarizeTitle = summarizeTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static QrBinding bind(@NonNull View rootView) {

        // Records the id being resolved so the throw can name it.
        int id;

        // Any failed lookup breaks here to the throw; success ends at the return inside.
        missingId:
        {
            // Order decides the error: with counter and qr_iv both absent, the message names
            // counter.
            id = ResourceIds.action;
            AndesButton action = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = ResourceIds.card_summarize;
            AndesCard cardSummarize = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardSummarize == null) {
                break missingId;
            }

            id = ResourceIds.counter;
            CountDownTimerTextView counter = (CountDownTimerTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = ResourceIds.description;
            AndesTextView description = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.qr_container;
            AndesCard qrContainer = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (qrContainer == null) {
                break missingId;
            }

            id = ResourceIds.qr_iv;
            ImageView qrIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (qrIv == null) {
                break missingId;
            }

            id = ResourceIds.summarize_amount;
            AndesTextView summarizeAmount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (summarizeAmount == null) {
                break missingId;
            }

            id = ResourceIds.summarize_title;
            AndesTextView summarizeTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (summarizeTitle == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found; a non-ConstraintLayout
            // root throws ClassCastException.
            return new QrBinding((ConstraintLayout) rootView, action, cardSummarize, counter,
                    description, qrContainer, qrIv, summarizeAmount, summarizeTitle);
        }

        // Builds the message from the resource name of the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static QrBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller must attach the returned root.
        View view = inflater.inflate(com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts.cash_rails_express_seller_qr, null, false);
            return QrBinding.bind(view);
    }
}
