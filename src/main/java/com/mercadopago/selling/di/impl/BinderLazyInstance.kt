/*
 * Returns one cached instance per binding key and calls the provider only the first time that key
 * is missing from the registry.
 */
package com.mercadopago.selling.di.impl

internal class BinderLazyInstance(
    private val bindingScope: BindingScope,
    private val provider: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        if (!bindingScope.registry.instances.containsKey(bindingScope.key)) {
            // A null from the provider fails this cast, so nothing is cached.
            bindingScope.registry.instances[bindingScope.key] = provider() as Any
        }
        return bindingScope.registry.instances[bindingScope.key]
    }
}
