/*
 * Hands a new InitBuyerQrSeedCallback to the security component through addProviderAsync, so the
 * seed loading runs from the component's provider.
 */
package com.quanerex.android.instore.buyerqr.configurers

import android.content.Context
import com.quanerex.android.instore.buyerqr.security.storage.SecureStorage
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.QrSecurityComponent

internal class InitBuyerQrSeedTask(
    private val securityComponent: SecureStorage,
    private val context: Context
) {

    /**
     * The same securityComponent is cast here and given to the callback, so it must be a
     * QrSecurityComponent.
     */
    suspend operator fun invoke() {
        (securityComponent as QrSecurityComponent).addProviderAsync(
            InitBuyerQrSeedCallback(context, securityComponent)
        )
    }
}
