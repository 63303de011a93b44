/*
 * Calls setupSdk on the facade's pin pad provider, suspending until it returns.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

class InitDeviceLambda(facade: NordaRexMpocFacadeImpl) {

    private val facade: NordaRexMpocFacadeImpl = facade

    suspend operator fun invoke() {
        facade.pinPadProvider.setupSdk()
    }
}
