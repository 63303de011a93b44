/*
 * Serializable two-level message hierarchy; each value is encoded by its constant name.
 */
package com.quanerex.android.fuji.sdui.components.message

import kotlinx.serialization.Serializable

@Serializable
enum class MessageHierarchy {
    LOUD, QUIET
}
