/*
 * Serializable content for a result screen: optional title, subtitle and two button labels, plus a
 * required success or error type.
 */
package com.quanerex.android.nfcpayments.flows.congrats.model

import java.io.Serializable

data class CongratsEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val type: CongratsType,
    val meliButtonText: String? = null,
    val meliSecondButtonText: String? = null
) : Serializable {

    enum class CongratsType {
        SUCCESS,
        ERROR,
    }
}
