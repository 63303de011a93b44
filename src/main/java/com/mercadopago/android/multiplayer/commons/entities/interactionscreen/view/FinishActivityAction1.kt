/*
 * Function object that finishes the InteractionScreenActivity it was built with, when invoked.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

internal class FinishActivityAction1(val receiver: InteractionScreenActivity) : () -> Unit {
    override fun invoke() {
        receiver.finish()
    }
}
