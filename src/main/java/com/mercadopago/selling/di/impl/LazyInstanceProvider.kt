package com.mercadopago.selling.di.impl

internal class LazyInstanceProvider(
    private val context: BindingContext,
    private val provider: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Created on first request, then served from the locator's cache.
        if (!context.locator.instances.containsKey(context.key)) {
            // The cast throws when the provider returns null, so null is never cached and the next
            // call runs the provider again.
            context.locator.instances[context.key] = provider.invoke() as Any
        }
        return context.locator.instances[context.key]
    }
}
