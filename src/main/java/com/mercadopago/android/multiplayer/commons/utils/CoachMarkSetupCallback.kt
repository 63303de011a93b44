/*
 * Adapts a CoachMarkComponent into a no-argument function that runs its onClick, if set.
 */
package com.mercadopago.android.multiplayer.commons.utils

internal class CoachMarkSetupCallback(val component: CoachMarkComponent) : () -> Unit {
    override fun invoke() {
        component.onClick?.invoke()
    }
}
