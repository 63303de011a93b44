/*
 * Provides one shared callback object whose invocation has no effect.
 */
package com.mercadopago.selling.navigation_framework

internal object NavigationFrameworkImplLockBack: () -> Unit {
    override operator fun invoke() {
        // do nothing
    }
}
