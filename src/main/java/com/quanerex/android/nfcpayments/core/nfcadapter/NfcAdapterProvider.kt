/*
 * Caches one NfcAdapter for the process; callers read it through getNfcAdapter and drop it with
 * resetNfcAdapter to force a new lookup.
 */
package com.quanerex.android.nfcpayments.core.nfcadapter

import android.content.Context
import android.nfc.NfcAdapter

object NfcAdapterProvider {

    private const val RETRY_TIME = 5

    private var nfcAdapter: NfcAdapter? = null

    /**
     * Try to get the NfcAdapter a couple of times.
     */
    fun getNfcAdapter(context: Context): NfcAdapter? {
        var counter = 0
        // Runs at most RETRY_TIME (5) lookups and stops at the first non-null result; once cached,
        // later calls skip the loop.
        while (nfcAdapter == null && counter < RETRY_TIME) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(context.applicationContext)
            counter++
        }
        return nfcAdapter
    }

    /**
     * Clears the cache first, so the lookup below always queries the platform again.
     */
    fun resetNfcAdapter(context: Context): NfcAdapter? {
        nfcAdapter = null
        return getNfcAdapter(context)
    }
}
