/*
 * Creates one private instance when the companion loads; this class never exposes it.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain

class TransferDomainHolder {
    companion object {
        private val instance = TransferDomainHolder()
    }
}
