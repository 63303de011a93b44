/*
 * Flow collector that hands each WalletNfcEnrollmentStatus, with the stored brick data, to the
 * coordinator's static handleEnrollmentStatusChange, passing the caller's continuation on so the
 * handler may suspend.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard;

import com.quanerex.android.cardsnfcwallets.core.WalletNfcEnrollmentStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class EnrollmentStatusCollector implements FlowCollector {

    public final NfcCardCoordinator presenter;
    public final NfcCardBrickData brickData;

    public EnrollmentStatusCollector(NfcCardCoordinator nfcCardPresenter, NfcCardBrickData nfcCardBrickData) {
        this.presenter = nfcCardPresenter;
        this.brickData = nfcCardBrickData;
    }

    @Override
    public Object emit(Object it, Continuation continuation) {
        WalletNfcEnrollmentStatus status = (WalletNfcEnrollmentStatus) it;
        // The continuation must be forwarded rather than replaced, or a suspended handler could
        // never resume this emission.
        Object objEmit = NfcCardCoordinator.handleEnrollmentStatusChange(presenter, brickData, status, continuation);

        // Returning the COROUTINE_SUSPENDED marker tells the flow to wait for resumption; any
        // other result means the handler finished, so emission ends with Unit.
        if (objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objEmit;
        }

        return Unit.INSTANCE;
    }
}
