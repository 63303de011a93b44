/*
 * Exposes the given ScreenStateListener as its public read-only repository property.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.core.screenlistener.ScreenStateListener

class ScreenListenerUseCase(
    val repository: ScreenStateListener
)
