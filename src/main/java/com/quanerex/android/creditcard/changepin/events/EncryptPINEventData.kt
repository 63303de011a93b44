/*
 * Serializable event payload naming the PIN field's view tag, its storage key and a follow-up
 * event.
 */
package com.quanerex.android.creditcard.changepin.events

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

data class EncryptPINEventData(
    val brickId: String?,
    val storageKey: String?,
    val onFinishEvent: FloxEvent<*>?
) : Serializable
