/*
 * Reads the PIN typed into a code text field, exchanges it for a token through the repository on
 * an IO coroutine, and writes the token id into Flox storage. EncryptPINEventData supplies the tag
 * of the view holding the field, the storage key and an optional follow-up event. The callback
 * completes once the coroutine is launched, so the storage update and onFinishEvent come later.
 */
package com.quanerex.android.creditcard.changepin.events

import android.view.ViewGroup
import androidx.core.view.children
import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.creditcard.changepin.events.models.PinCardsTokenModel
import com.quanerex.android.creditcard.changepin.repository.CardsTokenRepository
import com.quanerex.android.creditcard.changepin.utils.Result2
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@FloxPerformerEvent(eventType = EncryptPINEventPerformer.ENCRYPT_PIN_EVENT)
class EncryptPINEventPerformer(
    private val tokenRepository: CardsTokenRepository = CardsTokenRepository()
) : EventPerformer {
    companion object {
        /**
         * Event type this performer is registered for through the class annotation.
         */
        private const val ENCRYPT_PIN_EVENT = "cccp_encrypt_pin"
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // When data is null, all work is skipped and only the callback completes.
        val data = event.data as EncryptPINEventData?
        if (data != null) {
            if (data.brickId != null) {
                if (data.storageKey != null) {
                    // Searches the activity's content view for the view group tagged with brickId.
                    val bricksGroup = flox.activity
                        .findViewById<ViewGroup>(android.R.id.content)
                        .findViewWithTag<ViewGroup>(data.brickId)

                    // The code text field must be the first child of that tagged group.
                    val input = bricksGroup
                        .children
                        .firstOrNull() as AndesTextfieldCode

                    // When the field's text is null, no request is made, onFinishEvent does not
                    // run, and the callback still completes.
                    input.text?.let { pin ->
                        val tokenData = PinCardsTokenModel(securityCode = pin)
                        CoroutineScope(Dispatchers.IO).launch {
                            // Any result other than Success2 leaves storage unchanged but still
                            // goes on to onFinishEvent.
                            when (val token = tokenRepository.savePin(tokenData)) {
                                is Result2.Success2 -> {
                                    // Storage entries are keyed by their "${key}" reference
                                    val tokenKey = "\${" + data.storageKey + "}"
                                    // For storageKey "pin_token", the stored entry becomes
                                    // "${pin_token}" mapped to the returned token id.
                                    val secureToken = token.data.tokenID

                                    val storageBuilder = UpdateStorageEventData.Builder()
                                    storageBuilder.storage = mapOf(tokenKey to secureToken)
                                    storageBuilder.migrationMethod = "merge"

                                    val eventBuilder = FloxEvent.Builder()
                                    // Wraps the storage update so it can be dispatched as an
                                    // "update_storage" Flox event.
                                    eventBuilder.data = UpdateStorageEventData(storageBuilder)

                                    flox.performEvent(
                                        eventBuilder.create("update_storage")
                                    )

                                }
                                else -> Unit
                            }

                            // Runs after the storage event is dispatched, whether or not the token
                            // request succeeded.
                            data.onFinishEvent?.let { flox.performEvent(it) }
                        }
                    }
                } else {
                    throw IllegalStateException("Storage key is needed to encrypt PIN")
                }
            } else {
                throw IllegalStateException("Brick ID is needed to encrypt PIN")
            }
        }
        callback?.onComplete()
    }
}
