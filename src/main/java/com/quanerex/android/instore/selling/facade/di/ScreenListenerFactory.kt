/*
 * Constructs a new ScreenListenerImpl on every invoke and exposes it only as ScreenListener.
 */
package com.quanerex.android.instore.selling.facade.di

import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.core.screenlistener.ScreenListenerImpl

object ScreenListenerFactory : () -> ScreenListener {
    override fun invoke(): ScreenListener = ScreenListenerImpl()
}
