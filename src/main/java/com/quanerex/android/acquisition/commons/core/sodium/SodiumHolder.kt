/*
 * Keeps one process-wide, mutable SealedBoxDecryptor reference, which stays null until some code
 * assigns it.
 */
package com.quanerex.android.acquisition.commons.core.sodium

class SodiumHolder {
    companion object {
        var decryptor: SealedBoxDecryptor? = null
    }
}
