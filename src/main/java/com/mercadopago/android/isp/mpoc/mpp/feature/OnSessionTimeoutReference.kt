/*
 * On session timeout, clears the provider's activating flag and posts an ErrorEvent with a fixed
 * timeout message.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent

class OnSessionTimeoutReference(private val provider: NordaRexProviderImpl) {

    operator fun invoke() {
        provider.isSessionActivating = false
        provider.postEvent(ErrorEvent("Session timeout"))
    }
}
