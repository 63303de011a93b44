/*
 * Dialog that inflates its layout, binds the title view, the description view and two buttons, and
 * then creates a presenter for itself together with the disabled message. The disabledMessage
 * field is read when the view is created, so it must be set before then. A new presenter is built
 * on each onViewCreated and replaces the previous one.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.instore.buyerqr.dtos.DisabledMessage;
import com.quanerex.android.ui.widgets.MeliDialog;

/**
 * Implementation of {@link com.quanerex.android.instore.buyerqr.ui.PaymentMethodView}
 */
public class PaymentMethodDialog extends MeliDialog implements PaymentMethodView {
    /**
     * Presenter of the view.
     */
    public PaymentMethodPresenter presenter;

    /**
     * View that represents the title.
     */
    public TextView titleView;

    /**
     * View that represents the description.
     */
    public TextView descriptionView;

    /**
     * View that represents the first button.
     */
    public AndesButton firstButton;

    /**
     * View that represents the second button.
     */
    public AndesButton secondButton;

    /**
     * Listener reference.
     */
    public PaymentMethodListener listener;
    /**
     *Disabled message type.
     */
    public DisabledMessage disabledMessage;

    @Override
    public final int getLayoutResourceId() {
        return com.quanerex.android.instore.R.layout.instore_buyer_qr_payment_method_dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up after super.onViewCreated and before the presenter is created,
        // so the presenter, built last, finds every view field already set.
        titleView = view.findViewById(com.quanerex.android.instore.R.id.instore_buyer_qr_payment_method_modal_title);
        descriptionView = view.findViewById(com.quanerex.android.instore.R.id.instore_buyer_qr_payment_method_modal_description);
        firstButton = view.findViewById(com.quanerex.android.instore.R.id.instore_buyer_qr_payment_method_modal_first_button);
        secondButton = view.findViewById(com.quanerex.android.instore.R.id.instore_buyer_qr_payment_method_modal_second_button);
        // The presenter receives whatever disabledMessage holds at this moment, null included, and
        // assigning the field later does not change what this presenter was given.
        presenter = new PaymentMethodPresenter(this, disabledMessage);
    }

}
