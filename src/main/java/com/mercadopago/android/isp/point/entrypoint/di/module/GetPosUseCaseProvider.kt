/*
 * Builds a GetPosUseCase by reading five POS use cases (config, status, lookup, list and save)
 * from the global locator and passing them to its constructor. The scope argument is ignored, so
 * every invoke reads from DiContainer.serviceLocator rather than from the given scope.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.usecases.pos.GetPosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosConfigUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosListUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosLookupUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosSaveUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosStatusUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object GetPosUseCaseProvider : (DiScope) -> GetPosUseCase {

    override fun invoke(it: DiScope): GetPosUseCase {
        val posConfigUseCase = DiContainer.serviceLocator.resolve(PosConfigUseCase::class.java, null)
        val posStatusUseCase = DiContainer.serviceLocator.resolve(PosStatusUseCase::class.java, null)
        val posLookupUseCase = DiContainer.serviceLocator.resolve(PosLookupUseCase::class.java, null)
        val posListUseCase = DiContainer.serviceLocator.resolve(PosListUseCase::class.java, null)
        val posSaveUseCase = DiContainer.serviceLocator.resolve(PosSaveUseCase::class.java, null)
        // Argument order must match the GetPosUseCase constructor. The providers in this package
        // that build these five inputs each read PosRepository, so a repository binding must exist
        // before this runs.
        return GetPosUseCase(posConfigUseCase, posStatusUseCase, posLookupUseCase, posListUseCase, posSaveUseCase)
    }
}
