/*
 * A Serializable id and description pair, both empty strings by default.
 */
package com.mercadopago.android.multiplayer.commons.dto.moneyamount

import java.io.Serializable

data class Reason(
    val id: String = "",
    val description: String = ""
) : Serializable
