/*
 * Factory that builds a ChooserController from six dependencies looked up in the global service
 * locator whenever the DI container invokes it with a scope.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import android.content.Context
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserController
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserInteractor
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ChooserControllerProvider : (DiScope) -> ChooserController {
    /**
     * Each call constructs a new ChooserController and resolves its dependencies at that moment,
     * not when the provider object is created.
     */
    override fun invoke(scope: DiScope): ChooserController {
        // Arguments are positional, so their order must match the ChooserController constructor's
        // parameter order, with Context first and SoftposFlowRepository last.
        return ChooserController(
            DiContainer.serviceLocator.get(Context::class.java, null),
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null),
            DiContainer.serviceLocator.get(ChooserInteractor::class.java, null),
            DiContainer.serviceLocator.get(SettingsRepository::class.java, null),
            DiContainer.serviceLocator.get(SessionRepository::class.java, null),
            DiContainer.serviceLocator.get(SoftposFlowRepository::class.java, null)
        )
    }
}
