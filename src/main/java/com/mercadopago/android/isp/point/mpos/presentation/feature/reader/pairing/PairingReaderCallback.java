/*
 * Adapts a PairingReaderActivity action to a Kotlin no-argument function: invoke picks the action
 * from actionType and returns Unit.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairingReaderCallback implements Function0 {

    public final int actionType;

    public final PairingReaderActivity activity;

    public PairingReaderCallback(PairingReaderActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Only 0 asks the activity's presenter to run onPairingAction. Any other value, including
        // negatives, calls navigateAfterPairing on the activity.
        switch (actionType) {
            case 0: {
                int defaultIndex = PairingReaderActivity.DEFAULT_INDEX;
                activity.getPresenter().onPairingAction();
                return Unit.INSTANCE;
            }
            default: {
                int defaultIndex = PairingReaderActivity.DEFAULT_INDEX;
                activity.navigateAfterPairing();
                return Unit.INSTANCE;
            }
        }
    }
}
