/*
 * Wraps a Context; the companion's tag is shared, process-wide mutable state.
 */
package com.quanerex.android.px.pmselector.internal.di

import android.content.Context

class ContextHolder(val context: Context) {
    companion object {
        var tag: String = ""
    }
}
