/*
 * Reader built from a plain Context. It fetches the default adapter, which is null on devices
 * without NFC, and emits on the Main dispatcher unless another scope is given.
 */
package com.quanerex.android.cards_nfc_card_reader.core.reader

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ContextNfcCardReader(
    context: Context,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : BaseNfcCardReader() {

    var isEnabled: Boolean = false

    var activity: Activity? = null

    init {
        nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        this.scope = scope
    }
}
