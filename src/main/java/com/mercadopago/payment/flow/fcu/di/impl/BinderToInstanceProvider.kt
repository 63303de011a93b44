/*
 * A provider that returns the same fixed object, possibly null, for any scope.
 */
package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope

internal class BinderToInstanceProvider(
    private val impl: Any?
) : (DiScope) -> Any? {
    override fun invoke(params: DiScope) = impl
}
