/*
 * Keeps the Context passed to the constructor in a read-only property.
 */
package com.quanerex.android.security_two_fa.totpinapp.core

import android.content.Context

class ContextHolder(context: Context) {
    val context: Context

    companion object {
    }

    init {
        this.context = context
    }
}
