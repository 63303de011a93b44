/*
 * A tracker subclass with no members of its own besides an empty companion object.
 */
package com.mercadopago.android.multiplayer.commons.tracking.multiaccount

import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker

class MultiAccountTracker: MoneyTransferTracker() {


    companion object {

    }
}
