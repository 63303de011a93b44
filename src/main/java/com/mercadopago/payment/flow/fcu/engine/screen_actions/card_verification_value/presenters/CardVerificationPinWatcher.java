/*
 * Security input callback that holds the card verification presenter. The keyboard listener
 * creates one and attaches it when erasing brings the code to three digits or fewer.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters;

import com.mercadopago.android.point_ui.components.securityInput.SecurityInputCallback;

public final class CardVerificationPinWatcher implements SecurityInputCallback {
    public final CardVerificationValuePresenter presenter;

    public CardVerificationPinWatcher(CardVerificationValuePresenter cardVerificationValuePresenter) {
        super();
        this.presenter = cardVerificationValuePresenter;
    }
}
