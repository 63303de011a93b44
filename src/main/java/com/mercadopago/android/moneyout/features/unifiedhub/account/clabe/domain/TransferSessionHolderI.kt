/*
 * Holds a caller-supplied TransferSessionRepository, exposed as a public read-only property with
 * no default.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferSessionHolderI(val transferSessionRepository: TransferSessionRepository)
