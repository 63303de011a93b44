package com.quanerex.android.mobile_cryptography.core.domain.model

/**
 * Class that represents the text that will be signed.
 *
 * @property textToSign Represents the text we are going to sign.
 */
data class DataToSign(
    val textToSign: String
)
