/*
 * Entry points that run emitOnBackPressedEvent and collectOnBackPressedEvent inside coroutines
 * tied to the caller's lifecycle, so neither call blocks or suspends the caller.
 */
package com.quanerex.android.congrats.integration.communication

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkActivity
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkEvent
import kotlinx.coroutines.launch

/**
 * Publishes on back pressed events and lets CongratsSdkActivity subscribe to them
 */
object OnBackPressedEventHandler {

    @JvmStatic
    fun publishOnBackPressedEvent(lifecycleOwner: LifecycleOwner, onBackPressedEvent: AddressHandler) {
        // lifecycleScope cancels this coroutine when the owner is destroyed, so an emit still
        // suspended at that point is abandoned.
        lifecycleOwner.lifecycleScope.launch {
            emitOnBackPressedEvent(onBackPressedEvent)
        }
    }

    @JvmStatic
    fun subscribeOnBackPressedEvent(lifecycleOwner: CongratsSdkActivity, onEvent: CongratsSdkEvent) {
        // Collection runs until collectOnBackPressedEvent returns or the activity is destroyed,
        // and each call launches a separate collecting coroutine.
        lifecycleOwner.lifecycleScope.launch {
            collectOnBackPressedEvent(onEvent)
        }
    }
}
