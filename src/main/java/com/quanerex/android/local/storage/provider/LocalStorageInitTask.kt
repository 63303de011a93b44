/*
 * Initializes LocalStorageManager with the given context and a false flag when run.
 */
package com.quanerex.android.local.storage.provider

import android.content.Context

internal class LocalStorageInitTask(private val context: Context) {

    fun run() {
        LocalStorageManager.initialize(context, false)
    }

}
