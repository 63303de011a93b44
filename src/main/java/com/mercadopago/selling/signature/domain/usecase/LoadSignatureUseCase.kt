/*
 * Holds a SignatureStepPlugin as its repository and declares no members of its own.
 */
package com.mercadopago.selling.signature.domain.usecase

import com.mercadopago.selling.data.plugin.signature.SignatureStepPlugin

class LoadSignatureUseCase(private val signaturePluginRepository: SignatureStepPlugin)
