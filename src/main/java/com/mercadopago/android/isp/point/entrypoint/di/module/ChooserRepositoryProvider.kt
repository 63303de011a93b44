/*
 * Factory that builds a ChooserRepository from the Context and SessionRepository held by the
 * global service locator.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import android.content.Context
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.ChooserRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ChooserRepositoryProvider : (DiScope) -> ChooserRepository {
    override fun invoke(scope: DiScope): ChooserRepository {
        // A new repository is built on each invoke; Context must stay first and SessionRepository
        // second to match the positional constructor.
        return ChooserRepository(
            DiContainer.serviceLocator.get(Context::class.java, null),
            DiContainer.serviceLocator.get(SessionRepository::class.java, null)
        )
    }
}
