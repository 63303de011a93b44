/*
 * Wraps a provider so that each bound class gets one lazily made instance, cached in the binder's
 * container.
 */
package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope

internal class BinderLazyInstanceProvider(
    private val binder: BinderImpl<*>,
    private val provider: (DiScope) -> Any?
) : (DiScope) -> Any? {

    override fun invoke(params: DiScope): Any? {
        // Only the first call runs the provider, with that call's scope. Later calls return the
        // stored object and ignore their scope.
        if (!binder.container.instances.containsKey(binder.clazz)) {
            // A null from the provider cannot be stored, because the cast to Any throws.
            binder.container.instances[binder.clazz] = provider(params) as Any
        }
        return binder.container.instances[binder.clazz]
    }
}
