/*
 * Lists where a prepare flow starts; toString returns the lowercase code sent with events.
 */
package com.quanerex.android.security.attestation.trackers

enum class PrepareOrigin(val value: String) {
    STANDARD("standard"),
    DIALOG_GENERAL("dialog_general"),
    DIALOG_EXCEPTION("dialog_exception");

    override fun toString(): String = value
}
