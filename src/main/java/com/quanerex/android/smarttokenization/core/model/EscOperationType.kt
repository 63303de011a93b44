/*
 * Names the ESC operations; their descriptions are sent in tracking events.
 */
package com.quanerex.android.smarttokenization.core.model

internal enum class EscOperationType(internal val description: String) {
    SAVE("save"),
    DELETE("delete")
}
