package com.mercadopago.android.px.model

import java.io.Serializable

/** Bank-transfer details of a payment: the financial institution and the payer's bank account. */
data class TransactionInfo(
    val financialInstitutionId: String?,
    val bankInfo: BankInfo?,
) : Serializable
