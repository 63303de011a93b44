/*
 * Creates an NFC card reader for a card token, hands its authentication task to the caller and
 * then enables the reader. The public entry does nothing while the stored reader reports itself
 * enabled. Otherwise it launches the setup in the activity's lifecycleScope, which cancels it when
 * the activity is destroyed.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cards_nfc_card_reader.core.reader.ContextNfcCardReader
import com.quanerex.android.flox.engine.Flox
import kotlinx.coroutines.launch

internal class NFCReader {

    /**
     * Null until the first setup runs; each setup replaces it with a new reader.
     */
    private var reader: ContextNfcCardReader? = null

    fun startPINTask(flox: Flox, cardToken: String?, onTaskCreated: (Any) -> Unit) {
        val readerIsEnabled = reader?.isEnabled
        // A null reader gives null here, so "not created yet" and "disabled" both start a new
        // setup.
        if (readerIsEnabled != true) {
            val activity = flox.safeActivity

            // With no activity, nothing starts and onTaskCreated is never called.
            activity?.let {
                it.lifecycleScope.launch {
                    startPINTask(activity, cardToken, onTaskCreated)
                }
            }
        }
    }

    private suspend fun startPINTask(
        activity: AppCompatActivity,
        cardToken: String?,
        onTaskCreated: (Any) -> Unit
    ) {
        // runCatching drops any exception, so a failed setup ends silently with no callback.
        runCatching {
            val lightning = ContextNfcCardReader.isLightningAvailable(activity.applicationContext)
            val targetContextCentral = ContextNfcCardReader.simpleSwitch<Any>()
            // The legacy driver is used only when lightning is not available.
            reader = ContextNfcCardReader.Builder(activity, targetContextCentral)
                .shouldUseLegacyDriver(!lightning)
                .build()

            val medium = reader!!.authenticationTask()
                .create(cardToken)

            // The task reaches the caller before enable() runs on the reader.
            onTaskCreated(medium)

            reader!!.enable()

        }
    }
}
