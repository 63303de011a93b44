/*
 * Reports whether a string matches Android's web URL pattern, treating an empty string as a match
 * too.
 */
package com.quanerex.android.everest_canvas.core.extensions

import android.util.Patterns

internal fun String.isRemoteResource(): Boolean {
    val pattern = Patterns.WEB_URL
    return pattern.matcher(this).matches() || this.isEmpty()
}
