/*
 * Keeps one lazily built SealedBoxLocalStorage shared by callers, and invalidate clears it.
 */
package com.quanerex.android.credits.customfaqs.core.security

import com.quanerex.android.credits.customfaqs.core.security.sodium.SealedBoxLocalStorage

internal object SealedBoxRepository {
    var storage: SealedBoxLocalStorage? = null
        get() {
            if (field == null) {
                field = SealedBoxLocalStorage()
            }
            return field
        }
        private set

    /**
     * The next storage read then builds a fresh instance through the getter.
     */
    fun invalidate() {
        storage = null
    }
}
