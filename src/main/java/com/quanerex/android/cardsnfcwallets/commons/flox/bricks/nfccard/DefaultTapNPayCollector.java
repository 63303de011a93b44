/*
 * Flow collector that passes each emitted Boolean, with its brick data and the key
 * "is_default_tap_n_pay", to NfcCardCoordinator.persistStatusAndNotify.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DefaultTapNPayCollector implements FlowCollector {

    public final NfcCardCoordinator presenter;
    public final NfcCardBrickData brickData;

    public DefaultTapNPayCollector(NfcCardCoordinator nfcCardPresenter, NfcCardBrickData nfcCardBrickData) {
        this.presenter = nfcCardPresenter;
        this.brickData = nfcCardBrickData;
    }

    @Override
    public Object emit(Object it, Continuation continuation) {
        Boolean isDefaultTapNPay = (Boolean) it;

        presenter.persistStatusAndNotify(brickData, isDefaultTapNPay, "is_default_tap_n_pay");

        return Unit.INSTANCE;
    }
}
