/*
 * Assembles a new PixKeyModel on each call from four collaborators resolved from the global
 * service locator, each looked up by class with a null second argument. All four must already be
 * registered before invoke runs; the PixKeyDataSource is the type ModulePixV2Load2 builds, and the
 * resulting model is what ModulePixV2Load1 passes into PixKeyPresenter.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyDataSource
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyLocalSource
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel

internal object ModulePixV2Load3 : (DiScope) -> PixKeyModel {
    override fun invoke(scope: DiScope): PixKeyModel {
        val context : Context = DiContainer.serviceLocator.resolve(
        Context::class.java, null)
        val localSource : PixKeyLocalSource = DiContainer.serviceLocator.resolve(
        PixKeyLocalSource::class.java, null)
        val dataSource : PixKeyDataSource = DiContainer.serviceLocator.resolve(
        PixKeyDataSource::class.java, null)
        val repository : PixKeyRepository = DiContainer.serviceLocator.resolve(
        PixKeyRepository::class.java, null)
        return PixKeyModel(context, localSource, dataSource, repository)
    }
}
