/*
 * Lazily creates a CryptoTransferApi service through ServiceFactory on first access and reuses it
 * for the lifetime of this ApiClient.
 */
package com.mercadopago.android.multiplayer.crypto.network

import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory

class ApiClient {

    val cryptoService: CryptoTransferApi by lazy {
        ServiceFactory.createService(
            CryptoTransferApi::class.java,
            "https://api.wallet.example/multiplayer/crypto_transfer/"
        )
    }
}
