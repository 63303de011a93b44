package com.quanerex.android.safe_guard.core.actions.inappupdates

import android.content.Context

/**
 * Runs the safe guard's in-app update step for a screen: [build] makes the launcher and lets it
 * open the update screen if the crash handler asked for it.
 */
class InAppUpdatesBuilder(private val context: Context) {

    fun build(): InAppUpdateLauncher = InAppUpdateLauncher(context).also { it.launch() }
}
