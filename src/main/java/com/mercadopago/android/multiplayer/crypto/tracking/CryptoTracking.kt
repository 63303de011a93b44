/*
 * Combines the shared MoneyTransferTracker base with CryptoTracker for crypto flows.
 */
package com.mercadopago.android.multiplayer.crypto.tracking

import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker

class CryptoTracking : MoneyTransferTracker(), CryptoTracker {

    companion object

}
