/*
 * Creates a FunctionActions by calling create on a fresh DefaultFunctionActions, instead of
 * assembling dependencies from the service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.DefaultFunctionActions
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FunctionActions

/**
 * Builds the function actions through their factory's default creation.
 */
internal object ModulePaymentMethodsLoad5 : (DiScope) -> FunctionActions {
    /**
     * The cast fails at runtime if create returns some other type.
     */
    override fun invoke(it: DiScope) = DefaultFunctionActions().create() as FunctionActions
}
