/*
 * Holds a deep link's host, schema and path, with native actions defaulting to an empty list.
 */
package com.quanerex.android.meliplaces_ui.webkit

import com.quanerex.android.mlwebkit.core.action.NativeAction

internal class DeepLinkRoute(
        val host: String,
        val schema: String,
        val path: String,
        val nativeActions: List<NativeAction> = listOf()
)
