/*
 * Keeps the landing screen's seven display values across recreation of their owner, using the
 * saved-state registry. On the owner's ON_CREATE it registers itself as provider under one key and
 * reads back any bundle saved earlier into its fields. The registry later calls saveState to write
 * the current values under the same keys, so both sides must keep matching key names.
 */
package com.quanerex.android.mlwebkit.landing

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.core.os.bundleOf

internal class WebKitLandingState(registryOwner: SavedStateRegistryOwner) :
    SavedStateRegistry.SavedStateProvider {
    init {
        registryOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event === Lifecycle.Event.ON_CREATE) {
                    val registry = registryOwner.savedStateRegistry
                    // Guards against a second registration under the same key, which the registry
                    // rejects by throwing.
                    if (registry.getSavedStateProvider(STATE_KEY) == null) {
                        registry.registerSavedStateProvider(STATE_KEY, this@WebKitLandingState)
                    }
                    // Restore the values saved before the owner was recreated
                    registry.consumeRestoredStateForKey(STATE_KEY)?.let { state ->
                        closeAction = state.getString(CURRENT_CLOSE_ACTION)
                        backStyle = state.getString(CURRENT_BACK_STYLE)
                        color = state.getString(CURRENT_COLOR)
                        title = state.getString(CURRENT_TITLE)
                        // The safe cast yields a nullable Boolean, so an absent or null entry
                        // restores null rather than false.
                        attachment = state.get(CURRENT_ATTACHMENT) as? Boolean
                        d2id = state.getString(CURRENT_D2ID)
                        url = state.getString(CURRENT_URL)
                    }
                }
            },
        )
    }

    /**
     * Null fields are stored as null entries, so each one comes back as null on the next restore.
     */
    override fun saveState(): Bundle {
        return bundleOf(
            CURRENT_CLOSE_ACTION to closeAction,
            CURRENT_BACK_STYLE to backStyle,
            CURRENT_COLOR to color,
            CURRENT_TITLE to title,
            CURRENT_ATTACHMENT to attachment,
            CURRENT_D2ID to d2id,
            CURRENT_URL to url,
        )
    }

    var closeAction: String? = null

    var backStyle: String? = null

    var color: String? = null

    var title: String? = null

    var attachment: Boolean? = null

    var url: String? = null

    var d2id: String? = null

    companion object {
        private const val STATE_KEY = "webkit_landing_state"
        private const val CURRENT_CLOSE_ACTION = "current_close_action"
        private const val CURRENT_BACK_STYLE = "current_back_style"
        private const val CURRENT_COLOR = "current_color"
        private const val CURRENT_TITLE = "current_title"
        private const val CURRENT_ATTACHMENT = "current_attachment"
        private const val CURRENT_D2ID = "current_d2id"
        private const val CURRENT_URL = "current_url"
    }
}
