/*
 * Launches an Intent and suspends until its activity result arrives.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity

import android.content.Intent

interface ActivityResultProvider {
    fun launch(intent: Intent)
    suspend fun awaitResult(): Any?
}
