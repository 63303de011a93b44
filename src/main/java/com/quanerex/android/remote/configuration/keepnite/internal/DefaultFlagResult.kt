/*
 * Flag result whose provider is always the fixed default name, exposing the enabled state
 * read-only as isEnable.
 */
package com.quanerex.android.remote.configuration.keepnite.internal

import com.quanerex.android.remote.configuration.keepnite.FlagResult

internal data class DefaultFlagResult(
    override val name: String,
    private val enabled: Boolean
) : FlagResult {
    override val isEnable: Boolean get() = enabled
    /**
     * Declared in the body rather than the constructor, so provider takes no part in data class
     * equality or copy.
     */
    override val provider: String = NAME

    companion object {
        const val NAME = "default"
    }

    override fun toString(): String {
        return "DefaultResult(name=$name, isEnable=$enabled)"
    }
}
