/*
 * Ties reader mode to an AppCompatActivity. An observer enables it on resume, disables it on
 * pause, and clears scope and adapter on destroy, so tags are only delivered while the activity is
 * in the foreground.
 */
package com.quanerex.android.cards_nfc_card_reader.core.reader

import android.nfc.NfcAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope

class LifecycleNfcCardReader(
    val activity: AppCompatActivity,
    scope: CoroutineScope? = null
) : BaseNfcCardReader() {

    init {
        // The lifecycle scope is cancelled when the activity is destroyed, which also stops any
        // pending tagEvents emission.
        this.scope = scope ?: activity.lifecycle.coroutineScope
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    nfcAdapter?.disableReaderMode(activity)
                }

                override fun onResume(owner: LifecycleOwner) {
                    // Polls NFC-A, B, F and V with no extras. The callback is this reader, whose
                    // onTagDiscovered emits the holder.
                    nfcAdapter?.enableReaderMode(
                        activity,
                        this@LifecycleNfcCardReader,
                        NfcAdapter.FLAG_READER_NFC_A or
                            NfcAdapter.FLAG_READER_NFC_B or
                            NfcAdapter.FLAG_READER_NFC_F or
                            NfcAdapter.FLAG_READER_NFC_V,
                        null
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    this@LifecycleNfcCardReader.scope = null
                    nfcAdapter = null
                }
            }
        )
    }
}
