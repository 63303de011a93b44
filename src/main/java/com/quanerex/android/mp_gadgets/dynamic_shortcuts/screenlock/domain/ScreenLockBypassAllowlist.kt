package com.quanerex.android.mp_gadgets.dynamic_shortcuts.screenlock.domain

/**
 * Shortcuts allowed to bypass the screen lock, identified by their shortcut id.
 */
enum class ScreenLockBypassAllowlist(val shortcutId: String) {
    TRANSPORT("shortcut_transport"),
    ASSISTANT_LEAN("shortcut_assistant_lean");

    companion object {
        @JvmField
        val ids: HashSet<String> = entries.mapTo(hashSetOf()) { it.shortcutId }
    }
}
