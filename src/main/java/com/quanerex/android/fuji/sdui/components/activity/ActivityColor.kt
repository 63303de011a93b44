/*
 * Serializable activity color roles; renaming a constant changes its serialized string.
 */
package com.quanerex.android.fuji.sdui.components.activity

import kotlinx.serialization.Serializable

@Serializable
public enum class ActivityColor {
    INFORMATIVE,
    POSITIVE,
    CAUTION,
    NEGATIVE,
    NEUTRAL;

    public companion object
}
