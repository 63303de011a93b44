/*
 * Reads an animation's history record from the shared preferences, where it is stored as JSON
 * under the animation id, and parses it with Gson without changing or saving it; it returns null
 * when no entry exists.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core

import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationData
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationHistoricData
import com.quanerex.android.wallet.home.api.orchestrator.data.repository.AnimationHistoricPreferences

internal suspend fun AnimationOrchestrator.getAnimHistoric(anim: AnimationData?): AnimationHistoricData? {
        val historicPreferences = repository.value as AnimationHistoricPreferences
        val json = historicPreferences.preferences.getString(anim?.id ?: "", null)
        return historicPreferences.gson.fromJson(json, AnimationHistoricData::class.java)
    }
