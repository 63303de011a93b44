/*
 * Rebinds the reader service on resume when none is bound, then reconnects through the binding
 * callback or disconnects, depending on the reconnect use case.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters

internal suspend fun IdealReadCardPresenter.resumePresenter() {
    if (btReconnectInitiativeUseCase.execute()) {
        if (connectionInteractor.mposService == null) {
            // Set before startBinding so the reconnect callback is already in place when binding
            // begins.
            connectionInteractor.bindingListener = { reconnectReader() }
            connectionInteractor.startBinding()
        }
    } else {
        if (connectionInteractor.mposService == null) {
            connectionInteractor.startBinding()
            disconnectReader()
        }
    }
}
