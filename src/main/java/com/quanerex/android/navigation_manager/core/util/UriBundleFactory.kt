package com.quanerex.android.navigation_manager.core.util

import android.net.Uri
import android.os.Bundle

/**
 * Factory for creating Bundle instances containing URI data.
 */
internal object UriBundleFactory {
    /**
     * Creates a Bundle holding the given URI.
     */
    fun createUriBundle(uri: Uri): Bundle =
        Bundle().apply {
            // Readers must use the same "args_uri" key to get the URI back.
            putParcelable(BUNDLE_KEY_URI, uri)
        }

    private const val BUNDLE_KEY_URI = "args_uri"
}
