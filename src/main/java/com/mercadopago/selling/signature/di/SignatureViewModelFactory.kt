/*
 * Assembles a SignatureViewModel from three ServiceLocator lookups: the signature use case, the
 * analytics tracker and the status use case. All three must be registered before invoke is called.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.domain.usecase.SignatureStatusUseCase
import com.mercadopago.selling.signature.domain.usecase.SignatureUseCase
import com.mercadopago.selling.signature.presentation.viewmodel.SignatureViewModel

object SignatureViewModelFactory : () -> SignatureViewModel {
    override fun invoke(): SignatureViewModel {
        val analyticsTracker = ServiceLocator.locate(Analytics2::class.java) as Analytics2
        // Arguments follow the constructor order: use case, then tracker, then status use case.
        return SignatureViewModel(
            ServiceLocator.locate(SignatureUseCase::class.java) as SignatureUseCase,
            analyticsTracker,
            ServiceLocator.locate(SignatureStatusUseCase::class.java) as SignatureStatusUseCase
        )
    }
}
