/*
 * Supplies a fixed map from hexadecimal key strings to app identifiers through getKeys.
 */
package com.quanerex.android.nfcpushprovisioning.core.signature

import java.util.Locale

/**
 * SignatureProvider implementation using local security keys.
 */
internal class SignatureKeys : SignatureProvider {

    /**
     * Keys are lowercased with the default locale when the map is built, so a lookup matches only
     * that lowercase form of a key.
     */
    private val keyMap: Map<String, String> = mapOf(
        "1941B52BA4B7CC49DD005E84F658D6C5D17B5A31C58728FB2A9CCC1CA5EF6CC4".lowercase(Locale.getDefault())
                to "YOUR_APP_ID_1",
        "C314E4AAA26323C691146982DFB9DBBFF0957DCA4A2BBFDDA87DA337B49C42C8".lowercase(Locale.getDefault())
                to "YOUR_APP_ID_2"
    )

    override fun getKeys(): Map<String, String> = keyMap

    companion object {
        const val VERSION = 0
    }
}
