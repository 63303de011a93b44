/*
 * Builds one of three dependencies per call, chosen by the kind fixed at construction: the
 * animation history store, a tracker, or an item buffer, each freshly constructed.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.wallet.home.api.orchestrator.data.repository.AnimationHistoricPreferences
import com.quanerex.android.wallet.home.api.orchestrator.util.ItemBuffer
import com.quanerex.android.wallet.home.api.tracking.MelidataTracker2

class DependencyProvider(
    val orchestrator: AnimationOrchestrator,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Kind 0 needs the orchestrator's shared preferences set up first; otherwise it throws
            // IllegalStateException.
            val prefs = orchestrator.preferences.sharedPreferences
                ?: throw IllegalStateException(
                    "AnimationOrchestrator not initialized. Call AnimationOrchestrator.init(...) first."
                )
            // Gson uses lower-case underscore field names and this date pattern.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()
            AnimationHistoricPreferences(prefs, gson)
        }
        1 -> {
            orchestrator.preferences
            MelidataTracker2()
        }
        else -> {
            orchestrator.preferences
            ItemBuffer()
        }
    }
}
