/*
 * Holds a bank account identifier for Java serialization.
 */
package com.mercadopago.android.px.model

import java.io.Serializable

data class BankInfo(
    val accountId: String) : Serializable
