/*
 * Flag result carrying an explicit provider string, so name, enabled state and provider all take
 * part in data class equality and copy.
 */
package com.quanerex.android.remote.configuration.keepnite.internal

import com.quanerex.android.remote.configuration.keepnite.FlagResult

internal data class FlagResultWithProvider(
    override val name: String,
    private val enabled: Boolean,
    override val provider: String
) : FlagResult {
    override val isEnable: Boolean get() = enabled

    override fun toString(): String {
        return "NewFlagResult(name=$name, isEnable=$enabled, provider=$provider)"
    }
}
