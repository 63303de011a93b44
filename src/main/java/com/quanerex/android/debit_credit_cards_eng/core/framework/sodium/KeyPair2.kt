/*
 * Holds a public key and an optional private key as byte arrays, and provides the error tracker
 * that the decryption code shares. Both constructors accept null keys: for each missing key they
 * send a tracking event and a crash report, yet still build the object with that null, so users of
 * the fields must handle null. reportError sends an event to one fixed path carrying the error
 * text and the caller name.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework.sodium

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.MeliDataTracker

class KeyPair2 {

    val publicKey : ByteArray?
    val privateKey : ByteArray?

    constructor(publicKeyCons : ByteArray?, privateKeyCons : ByteArray?) {
        if (publicKeyCons == null) {
            reportError("Key Generation Error", "")
            CrashReporter.report(TrackableException("Public Key shouldn\u00b4t be null"))
        }
        if (privateKeyCons == null) {
            reportError("Key Generation Error", "")
            CrashReporter.report(TrackableException("Private Key shouldn\u00b4t be null"))
        }
        publicKey = publicKeyCons
        privateKey = privateKeyCons
    }

    /**
     * Public-only form: privateKey is always null here.
     */
    constructor(publicKeyCons : ByteArray?) {
        if (publicKeyCons == null) {
            reportError("Key Generation Error", "")
            CrashReporter.report(TrackableException("Public Key shouldn\u00b4t be null"))
        }
        publicKey = publicKeyCons
        privateKey = null
    }

    companion object {
        fun reportError(error : String, fromClass : String) {
            val builder = MeliDataTracker.trackEvent("/cards/engagement/decrypting/error")
            builder.withData(mapOf("error" to error, "from" to fromClass))
            // fromClass is also used as the event's application context, and it is empty for
            // key-generation errors.
            builder.withApplicationContext(fromClass).send()
        }
    }
}
