/*
 * Call states whose toString returns the lowercase hyphenated value.
 */
package com.quanerex.android.transfers_components.core.callstate

enum class CallState(val value: String) {
    IN_CALL("in-call"), IDLE("idle");

    override fun toString(): String {
        return value
    }
}
