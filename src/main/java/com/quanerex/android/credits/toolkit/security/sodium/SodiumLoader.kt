/*
 * Initializes the libsodium JNI binding whenever this class or any subclass is constructed.
 */
package com.quanerex.android.credits.toolkit.security.sodium

open class SodiumLoader {

    init {
        // The result is discarded, and this runs before any subclass initializer.
        org.libsodium.jni.NaCl.sodium()
    }
}
