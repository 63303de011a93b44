/*
 * Wraps one Context in a holder with an empty companion object.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.content.Context

/**
 * Holds a [Context].
 */
class ContextHolder(val context: Context) {

    companion object
}
