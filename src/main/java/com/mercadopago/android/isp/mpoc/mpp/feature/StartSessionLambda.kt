/*
 * Starts a session through the facade's pin pad provider when invoked.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

class StartSessionLambda(private val facade: NordaRexMpocFacadeImpl) {

    suspend fun invoke() {
        facade.pinPadProvider.startSession()
    }
}
