/*
 * Enumerates the widget button ids that are allowed to bypass the screen lock, and ids collects
 * every entry's buttonId into a HashSet for lookups.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.screenlock.domain

internal enum class WidgetScreenLockBypassAllowlist(val buttonId: String) {
    TRANSPORT("shortcut_transport"),
    MICROPHONE_LEAN("microphone_lean"),
    SEARCH_BAR_LEAN("search_bar_lean");

    companion object {
        @JvmField
        val ids: HashSet<String> = entries.map { it.buttonId }.toHashSet()
    }
}
