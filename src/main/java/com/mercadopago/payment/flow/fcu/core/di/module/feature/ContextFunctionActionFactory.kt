/*
 * Makes a ContextFunctionAction from the Context resolved in the global DI container.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.ContextFunctionAction

/**
 * Creates the function action that is given the Android context.
 */
internal object ContextFunctionActionFactory : (DiScope) -> ContextFunctionAction {
    /**
     * The Context is looked up with a null scope, so the scope passed in plays no part in what is
     * built.
     */
    override fun invoke(params: DiScope) =
        ContextFunctionAction(DiContainer.container.resolve(Context::class.java, null))
}
