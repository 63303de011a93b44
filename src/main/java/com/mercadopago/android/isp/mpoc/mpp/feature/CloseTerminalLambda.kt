/*
 * Closes the terminal by delegating to the facade's pin pad provider.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

class CloseTerminalLambda(facade: NordaRexMpocFacadeImpl) {

    private val facade: NordaRexMpocFacadeImpl = facade

    suspend fun invoke() {
        facade.pinPadProvider.closeTerminal()
    }
}
