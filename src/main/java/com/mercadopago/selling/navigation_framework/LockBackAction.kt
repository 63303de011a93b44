package com.mercadopago.selling.navigation_framework

/**
 * No-op back handler used while back navigation is locked.
 */
object LockBackAction : Function0<Unit> {
    /**
     * The empty body means invoking this never changes navigation state.
     */
    override fun invoke() {}
}
