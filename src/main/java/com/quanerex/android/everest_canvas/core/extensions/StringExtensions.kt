/*
 * Treats an empty string, or one matching Android's web URL pattern, as remote.
 */
package com.quanerex.android.everest_canvas.core.extensions

import android.util.Patterns

internal fun String.isRemoteResource(): Boolean {
    return this.isEmpty() || Patterns.WEB_URL.matcher(this).matches()
}
