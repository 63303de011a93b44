/*
 * Builds an ActionProcessor for the injector, handing it the Android Context obtained from the
 * shared DependencyInjector locator.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import android.content.Context
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.actions.ActionProcessor
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector

internal object ActionProcessorFactory : (DiScope) -> ActionProcessor {

    /**
     * A Context is looked up on every invocation, so the locator needs a Context entry before this
     * factory runs.
     */
    override fun invoke(scope: DiScope): ActionProcessor =
        ActionProcessor(
            context = DependencyInjector.locator.resolve(Context::class.java, null)
        )
}
