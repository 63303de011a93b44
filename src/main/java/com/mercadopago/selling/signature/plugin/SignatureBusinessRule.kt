/*
 * Decides whether the signature step runs by reading the signature-required flag from the selling
 * data behind the repository.
 */
package com.mercadopago.selling.signature.plugin

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.plugin.signature.SignatureRepository
import com.mercadopago.selling.data.plugin.signature.SignatureRepositoryImpl
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.utils.extensions.orFalse

class SignatureBusinessRule(
    private val repository: SignatureRepository
) : PluginRepository {
    // The step applies only when the current selling data asks for a signature.
    override suspend fun loadPlugin(): Boolean =
        ((repository as SignatureRepositoryImpl)
            .sellingDataSource as DefaultDataRepository).source?.signatureModel?.isSignatureRequired
            .orFalse()
}
