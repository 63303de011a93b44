/*
 * Supplier that calls postAdvice() on the held ExternalDependencies every time it is invoked and
 * returns whatever PostAdviceDomainModel that call produces.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.quanerex.android.instore.selling.facade.domain.model.ExternalDependencies
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceDomainModel

internal class RegisterExternalDependenciesUseCaseInvoke12(val
        externalDependenciesVar: ExternalDependencies) : Function0<PostAdviceDomainModel> {
    override fun invoke(): PostAdviceDomainModel = externalDependenciesVar.postAdvice()
}
