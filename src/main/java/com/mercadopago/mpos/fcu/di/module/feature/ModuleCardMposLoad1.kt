/*
 * Factory that creates a new FunctionActions with no dependencies, ignoring the DiScope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.function_actions.FunctionActions
import com.mercadopago.payment.flow.fcu.di.DiScope

val moduleCardMposLoad1 = { _: DiScope ->
    FunctionActions()
}
