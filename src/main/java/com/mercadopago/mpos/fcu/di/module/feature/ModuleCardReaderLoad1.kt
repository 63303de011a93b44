/*
 * Builds a GetLockInfoUseCase on each call by fetching a LockInfoRepository from the shared
 * DiContainer service locator; ModuleCardReaderLoad4 later looks up this use case type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.LockInfoRepository
import com.mercadopago.mpos.fcu.domain.usecases.GetLockInfoUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad1 :
    Function1<DiScope, GetLockInfoUseCase> {
    override operator fun invoke(scope: DiScope): GetLockInfoUseCase {
        return GetLockInfoUseCase(
            DiContainer.serviceLocator.get(LockInfoRepository::class.java, null)
        )
    }
}
