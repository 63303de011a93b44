/*
 * Flow collector that sends each emitted Boolean, together with its brick data and the key
 * "is_nfc_activated", to NfcCardCoordinator.persistStatusAndNotify.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NfcActivatedCollector implements FlowCollector {

    public final NfcCardCoordinator presenter;
    public final NfcCardBrickData brickData;

    public NfcActivatedCollector(NfcCardCoordinator nfcCardPresenter, NfcCardBrickData nfcCardBrickData) {
        this.presenter = nfcCardPresenter;
        this.brickData = nfcCardBrickData;
    }

    @Override
    public Object emit(Object it, Continuation continuation) {
        Boolean isNfcActivated = (Boolean) it;
        presenter.persistStatusAndNotify(brickData, isNfcActivated, "is_nfc_activated");
        return Unit.INSTANCE;
    }
}
