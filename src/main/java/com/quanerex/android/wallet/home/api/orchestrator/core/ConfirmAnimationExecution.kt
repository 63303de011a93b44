/*
 * Reads an animation's stored history record, stamps it with the current time, writes it back and
 * returns it.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core

import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationData
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationHistoricData
import com.quanerex.android.wallet.home.api.orchestrator.data.repository.AnimationHistoricPreferences

internal suspend fun AnimationOrchestrator.confirmAnimationExecution(animProp: AnimationData?): AnimationHistoricData? {
        val historicPreferences = repository.value as AnimationHistoricPreferences
        // The record is JSON keyed by the animation id; a missing entry gives null, which Gson
        // parses to null, so nothing is saved and null is returned.
        val json = historicPreferences.preferences.getString(animProp?.id ?: "", null)
        return historicPreferences.gson.fromJson(json, AnimationHistoricData::class.java)
            ?.also { it.timestamp = System.currentTimeMillis() }
            ?.let { updatedHistoric ->
                (repository.value as AnimationHistoricPreferences)
                    .save(updatedHistoric)
                updatedHistoric
            }
    }
