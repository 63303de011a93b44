/*
 * Builds an AppContextUseCase around the Context held by the shared DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import android.content.Context
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.AppContextUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object AppContextUseCaseProvider : () -> AppContextUseCase {
    /**
     * The Context is looked up on each call rather than once, and each call returns a new use
     * case.
     */
    override fun invoke() = AppContextUseCase(
        DependencyContainer.instance.get(Context::class.java)
    )
}
