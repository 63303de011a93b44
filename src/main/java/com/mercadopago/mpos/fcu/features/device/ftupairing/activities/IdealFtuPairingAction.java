/*
 * Wraps one of two pairing-screen actions as a Kotlin no-argument function, choosing between them
 * by the id given at construction. Id 0 advances the presenter's connection step and starts device
 * discovery. Any other id reports pairing as completed to the activity. Invoking it always returns
 * Unit.INSTANCE, as Function0 requires of a Kotlin action with no value.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.activities;

import com.mercadopago.mpos.fcu.features.device.ftupairing.presenter.IdealFtuPairingPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdealFtuPairingAction implements Function0 {
    public final int actionId;
    public final IdealFtuPairingActivity activity;

    public IdealFtuPairingAction(IdealFtuPairingActivity idealFtuPairingActivity, int i) {
        this.actionId = i;
        this.activity = idealFtuPairingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        IdealFtuPairingActivity idealFtuPairingActivity = this.activity;
        // Only 0 is a distinct case, so ids such as 1 or 7 both take the completion branch.
        switch (this.actionId) {
            case 0:
                int i = IdealFtuPairingActivity.DEFAULT_VALUE;
                ((IdealFtuPairingPresenter) idealFtuPairingActivity.getPresenter()).connectionStep += 1;
                idealFtuPairingActivity.getPresenter().startDiscovery();
                break;
            default:
                int unused = IdealFtuPairingActivity.DEFAULT_VALUE;
                idealFtuPairingActivity.onPairingCompleted();
                break;
        }
        return unit;
    }
}
