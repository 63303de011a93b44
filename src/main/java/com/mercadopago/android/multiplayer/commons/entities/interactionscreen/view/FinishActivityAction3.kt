/*
 * Invoking this function object finishes the InteractionScreenActivity it holds privately.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

internal class FinishActivityAction3(private val receiver: InteractionScreenActivity) : () -> Unit {
    override fun invoke() {
        receiver.finish()
    }
}
