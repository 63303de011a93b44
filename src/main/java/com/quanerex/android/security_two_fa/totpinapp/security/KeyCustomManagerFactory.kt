/*
 * Returns a new KeyCustomManager on each call and needs no arguments.
 */
package com.quanerex.android.security_two_fa.totpinapp.security

internal object KeyCustomManagerFactory : () -> KeyCustomManager {
    override fun invoke(): KeyCustomManager {
        return KeyCustomManager()
    }
}
