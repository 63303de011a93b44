/*
 * Opens the chat from the button, after first launching an optional screenshot capture that runs
 * alongside the chat opening rather than before it.
 */
package com.quanerex.android.maxwell_integrations.components.fab.core

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun openChatFromFab(
        chatManager: MaxwellFABManager,
        activity: Activity
) {
    val featureFlags = chatManager.featureFlags
    if (featureFlags.screenshotEnabled) {
        // lifecycleScope cancels the capture if the activity is destroyed. Activities that are not
        // lifecycle owners fall back to the manager's scope.
        val scope = if (activity is LifecycleOwner) activity.lifecycleScope else chatManager.scope
        scope.launch {
            captureFabScreenshot(activity)
        }
    }
    val baseUrl = chatManager.chatUrl()
    val chatUrl = "$baseUrl/chat?mode=open_keyboard&origin=fab"
    try {
        MaxwellFABManager.openChat(activity, chatUrl)
    } catch (_: Exception) { }
}
