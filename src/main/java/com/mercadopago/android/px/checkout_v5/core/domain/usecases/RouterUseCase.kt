/*
 * Routes a checkout in three steps. The injected mapper turns the MercadoPagoCheckout into a
 * RouterBody, and the repository routes that body. The resulting BusinessResult is then translated
 * into the UseCase Response type. The context provider defaults to a new ContextProvider unless
 * one is injected.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.usecases

import com.mercadopago.android.px.checkout_v5.core.domain.model.RouterBody
import com.mercadopago.android.px.checkout_v5.core.domain.repository.RouterRepository
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.core.domain.BusinessResult
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker

class RouterUseCase(
    private val routerRepository: RouterRepository,
    private val bodyMapper: Mapper,
    tracker: Tracker,
    private val contextProvider: ContextProvider = ContextProvider()
) : UseCase(tracker) {

    override fun getContextProvider() = contextProvider

    override suspend fun doExecute(checkout: MercadoPagoCheckout): Response<Any?> {
        // The cast assumes the mapper returns a RouterBody; any other type throws
        // ClassCastException here instead of producing a Failure.
        val body = bodyMapper.map(checkout) as RouterBody
        return when (val result = routerRepository.route(body)) {
            is BusinessResult.Success -> {
                Response.Success(result.result)
            }
            is BusinessResult.Failure -> {
                // The repository's exception is wrapped in a MercadoPagoError, so callers only
                // ever see Response types.
                Response.Failure(MercadoPagoError(result.exception))
            }
        }
    }
}
