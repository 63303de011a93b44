/*
 * Assembles a PixKeyModel from four service-locator lookups: the Android Context, a
 * PixKeyLocalSource, a PixKeyDataSource and a PixKeyRepository. The scope argument is ignored, and
 * every binding must be present before invoke runs.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyDataSource
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyLocalSource
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel

internal object PixKeyModelProvider : (DiScope) -> PixKeyModel {

    override fun invoke(scope: DiScope): PixKeyModel {
        // The Context comes from the locator, so whichever Context is registered there is the one
        // that reaches the model.
        val context: Context = DiContainer.serviceLocator.get(Context::class.java, null)
        val pixKeyLocalSource: PixKeyLocalSource =
            DiContainer.serviceLocator.get(PixKeyLocalSource::class.java, null)
        // PixKeyDataSource is the type that PixKeyDataSourceProvider in this package builds from
        // the advice factory and Gson.
        val pixKeyDataSource: PixKeyDataSource =
            DiContainer.serviceLocator.get(PixKeyDataSource::class.java, null)
        val pixKeyRepository: PixKeyRepository =
            DiContainer.serviceLocator.get(PixKeyRepository::class.java, null)
        // Named arguments bind each lookup to its matching constructor parameter.
        return PixKeyModel(
            context = context,
            pixKeyLocalSource = pixKeyLocalSource,
            pixKeyDataSource = pixKeyDataSource,
            pixKeyRepository = pixKeyRepository
        )
    }
}
