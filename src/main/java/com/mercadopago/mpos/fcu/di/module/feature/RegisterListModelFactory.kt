/*
 * Builds a RegisterListModel from the application Context, the PaymentConfigRepository, the
 * CloseRegisterUseCases bundle, the GetPosUseCase and a CloseRegisterHelper, each resolved through
 * the shared service locator. The DiScope argument is not used. The helper and the bundle are
 * themselves produced by sibling factories in this package.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCases
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetPosUseCase
import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterHelper
import com.mercadopago.mpos.fcu.features.closeregister.models.RegisterListModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object RegisterListModelFactory :
    (DiScope) -> RegisterListModel? {
    /**
     * The return type and the constructor call below are written fully qualified. They name the
     * same RegisterListModel class that is imported above.
     */
    override operator fun invoke(it: DiScope): com.mercadopago.mpos.fcu.features.closeregister.models.RegisterListModel? {
        // The Context is looked up by its base class, so the model gets whatever Context instance
        // the locator has registered under that type.
        val applicationContext: Context =
            DiContainer.serviceLocator.get(Context::class.java, null)
        val paymentConfigRepository: PaymentConfigRepository =
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null)
        val closeRegisterUseCases: CloseRegisterUseCases =
            DiContainer.serviceLocator.get(CloseRegisterUseCases::class.java, null)
        val getPosUseCase: GetPosUseCase =
            DiContainer.serviceLocator.get(GetPosUseCase::class.java, null)
        // The helper factory in this package builds a CloseRegisterHelper from the
        // SessionRepository.
        val closeRegisterHelper: CloseRegisterHelper =
            DiContainer.serviceLocator.get(CloseRegisterHelper::class.java, null)
        // Constructor arguments are positional: context, payment config, use case bundle, POS use
        // case, helper.
        return com.mercadopago.mpos.fcu.features.closeregister.models.RegisterListModel(
            applicationContext, paymentConfigRepository, closeRegisterUseCases,
            getPosUseCase, closeRegisterHelper
        )
    }
}
