/*
 * Four strings for an authentication prompt; the custom toString labels its output InputBody
 * rather than AuthPromptInfo.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.model

data class AuthPromptInfo(
    val title: String,
    val subtitle: String,
    val message: String,
    val cancelMessage: String
) {
    override fun toString(): String =
        "InputBody(title=$title, subtitle=$subtitle, message=$message, cancelMessage=$cancelMessage)"
}
