/*
 * A tracker subclass that adds nothing to MoneyTransferTracker; its companion object is empty.
 */
package com.mercadopago.android.multiplayer.commons.tracking.errorcodes

import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker

class ErrorCodesTracker: MoneyTransferTracker() {
    companion object {

    }
}
