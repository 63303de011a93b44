/*
 * Binds CardInfoPrefsContract to NfcPaymentsStorage, constructed from a Context, adding no logic
 * of its own.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.cardInfoPrefs

import android.content.Context
import com.quanerex.android.nfcpushprovisioning.core.storage.NfcPaymentsStorage

/**
 * Implementation of CardInfoPrefsContract backed by NfcPaymentsStorage.
 */
class CardInfoPrefsStorage(context: Context) : NfcPaymentsStorage(context), CardInfoPrefsContract {

    /**
     * Empty, but lets companion extension functions target this class.
     */
    companion object
}
