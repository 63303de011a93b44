/*
 * Click action for a validator button. It reads the button's deeplink and track plus the
 * validator's input, and passes all three to onButtonClick. Variant 0 reads the primary button;
 * any other value reads the secondary button.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Button;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ValidatorButtonAction implements Function0 {
    public final int variant;
    public final ValidatorInfo validatorInfo;
    public final Function3 onButtonClick;

    public ValidatorButtonAction(final ValidatorInfo validatorInfo, final Function3 onButtonClick, final int variant) {
        this.variant = variant;
        this.validatorInfo = validatorInfo;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                final ValidatorInfo validatorInfo = this.validatorInfo;
                // A null validatorInfo makes all three arguments null. A null button still passes
                // the validator's input, but with a null deeplink and track.
                final Button primaryButton = (validatorInfo != null) ? validatorInfo.getPrimaryButton() : null;
                final String deeplink = (primaryButton != null) ? primaryButton.getDeeplink() : null;
                final String input = (validatorInfo != null) ? validatorInfo.getInput() : null;
                final Track track = (primaryButton != null) ? primaryButton.getTrack() : null;
                // Arguments go in the order deeplink, input, track, and the Function3 must expect
                // that order.
                this.onButtonClick.invoke(deeplink, input, track);
                return Unit.INSTANCE;
            default:
                final ValidatorInfo validatorInfo2 = this.validatorInfo;
                final Button secondaryButton = (validatorInfo2 != null) ? validatorInfo2.getSecondaryButton() : null;
                final String deeplink2 = (secondaryButton != null) ? secondaryButton.getDeeplink() : null;
                final String input2 = (validatorInfo2 != null) ? validatorInfo2.getInput() : null;
                final Track track2 = (secondaryButton != null) ? secondaryButton.getTrack() : null;
                this.onButtonClick.invoke(deeplink2, input2, track2);
                return Unit.INSTANCE;
        }
    }
}
