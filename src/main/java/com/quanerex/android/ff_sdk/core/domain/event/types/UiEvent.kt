package com.quanerex.android.ff_sdk.core.domain.event.types

import com.quanerex.android.ff_sdk.core.domain.event.base.FlagEvent

/**
 * Events about the flags shown to the user.
 */
sealed class UiEvent : FlagEvent() {

    /** The flags were refreshed; [timestamp] is when. */
    class Refresh : UiEvent() {
        override fun message(): String = "Flags refreshed"
    }
}
