/*
 * Routes the custom keyboard's presses into the security-code SecurityInput. Key presses append a
 * digit and erase removes one. After erasing, if the input has lost its pin watcher and at most
 * three digits remain, it attaches a new CardVerificationPinWatcher bound to the activity's
 * presenter and re-enables the input.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.activities;

import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener;
import com.mercadopago.android.point_ui.components.securityInput.SecurityInput;
import com.mercadopago.payment.flow.fcu.databinding.CardVerificationValueBinding;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationPinWatcher;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationValuePresenter;

public final class CardVerificationKeyboardListener implements KeyboardListener {
    public final CardVerificationValueBinding binding;
    public final CardVerificationValueActivity activity;

    public CardVerificationKeyboardListener(CardVerificationValueBinding cardVerificationValueBinding, CardVerificationValueActivity cardVerificationValueActivity) {
        super();
        this.binding = cardVerificationValueBinding;
        this.activity = cardVerificationValueActivity;
    }

    @Override
    public final void onErasePressed() {
        SecurityInput securityInput = this.binding.securityInput;
        // The digit is deleted before the check, so the length test sees the shortened code: a
        // four-digit code drops to three and qualifies.
        securityInput.deleteDigit();
        // Re-attach the watcher once the code is short enough to be edited again
        if (securityInput.getPinWatcher() == null && securityInput.getCode().length() <= 3) {
            // The presenter is read from the activity at this moment, so the new watcher reports
            // to whichever presenter is current.
            CardVerificationValuePresenter presenter = this.activity.getPresenter();
            securityInput.setPinWatcher(new CardVerificationPinWatcher(presenter));
            securityInput.setEnabled(true);
        }
    }

    @Override
    public final void onKeyPressed(char c) {
        this.binding.securityInput.addDigit(c);
    }

    /**
     * The main action does nothing here; confirming the code is not handled by this listener.
     */
    @Override
    public final void onMainActionPressed() {
    }
}
