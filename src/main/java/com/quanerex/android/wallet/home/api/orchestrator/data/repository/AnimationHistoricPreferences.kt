/*
 * Stores animation history records in SharedPreferences as Gson JSON, one entry per record keyed
 * by its id, and reads them back by that same key.
 */
package com.quanerex.android.wallet.home.api.orchestrator.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationHistoricData

internal class AnimationHistoricPreferences(
    private val sharedPref: SharedPreferences,
    private val gson: Gson
) : OrchestratorRepository {

    override fun save(historic: AnimationHistoricData) {
        sharedPref.edit {
            val jsonValue = gson.toJson(historic)
            // Saving a record whose id is already stored overwrites the earlier JSON.
            putString(historic.id, jsonValue)
        }
    }

    /**
     * A null id or an absent key yields null without calling Gson.
     */
    override fun getById(id: String?): AnimationHistoricData? =
        id?.let { sharedPref.getString(it, null) }?.let { gson.fromJson(it, AnimationHistoricData::class.java) }
}
