/*
 * Holds the signature screen's render state: whether continue is enabled, which background
 * drawable the signing area uses, and the signature input it shows.
 */
package com.mercadopago.selling.signature.presentation.viewmodel

import androidx.annotation.DrawableRes
import com.mercadopago.selling.data.domain.model.signature.SignatureInput

internal data class SignatureUiState(
    val continueEnabled: Boolean,
    @DrawableRes val signatureViewBackground: Int,
    val signatureInput: SignatureInput
)
