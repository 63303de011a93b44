/*
 * Holds a context, a tracker and a fixed table for signature verification; the table maps hex
 * digest strings to version labels.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier.track.SignatureVerifierTrack
import java.util.Locale

class TrustedSignatureVerifier(private val context: Context, private val tracker: SignatureVerifierTrack) : SignatureVerifier {

    /**
     * Keys are lowercased with the default locale, so any lookup must use lowercase hex to match.
     */
    private val trustedHashes = mapOf(
        "1941B52BA4B7CC49DD005E84F658D6C5D17B5A31C58728FB2A9CCC1CA5EF6CC4".lowercase(Locale.getDefault()) to "ml_app_1.0",
        "C314E4AAA26323C691146982DFB9DBBFF0957DCA4A2BBFDDA87DA337B49C42C8".lowercase(Locale.getDefault()) to "ml_app_2.0"
    )

    companion object
}
