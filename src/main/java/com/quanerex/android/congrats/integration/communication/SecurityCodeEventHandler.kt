/*
 * Publishes and subscribes two kinds of event, a SecurityCodeInputAndes object and a cvv string,
 * each by launching the matching emit or collect call in the given activity's lifecycle scope.
 */
package com.quanerex.android.congrats.integration.communication

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputAndes
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkActivity
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkEvent
import kotlinx.coroutines.launch

/**
 * Publishes security code events and lets CongratsSdkActivity subscribe to them
 */
object SecurityCodeEventHandler {

    @JvmStatic
    fun publishSecureInputEvent(lifecycleOwner: AppCompatActivity, secureInput: SecurityCodeInputAndes) {
        // The coroutine is cancelled when the activity is destroyed, and the caller gets no signal
        // whether the emit completed.
        lifecycleOwner.lifecycleScope.launch {
            emitSecureInputEvent(secureInput)
        }
    }

    @JvmStatic
    fun publishSecurityCodeEvent(lifecycleOwner: AppCompatActivity, cvv: String) {
        // Same lifecycle-bound launch as above, here passing the cvv string as is to
        // emitSecurityCodeEvent.
        lifecycleOwner.lifecycleScope.launch {
            emitSecurityCodeEvent(cvv)
        }
    }

    @JvmStatic
    fun subscribeSecureInputEvent(lifecycleOwner: CongratsSdkActivity, onEvent: CongratsSdkEvent) {
        // Each call launches its own coroutine, so subscribing twice from one activity runs
        // collectSecureInputEvent twice concurrently.
        lifecycleOwner.lifecycleScope.launch {
            collectSecureInputEvent(onEvent)
        }
    }

    @JvmStatic
    fun subscribeSecurityCodeEvent(lifecycleOwner: CongratsSdkActivity, onEvent: CongratsSdkEvent) {
        // Runs until collectSecurityCodeEvent returns or the activity's scope is cancelled.
        lifecycleOwner.lifecycleScope.launch {
            collectSecurityCodeEvent(onEvent)
        }
    }
}
