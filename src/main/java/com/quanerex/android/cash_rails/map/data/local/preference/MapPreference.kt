/*
 * Stores map screen settings in SharedPreferences as typed save, get and clear pairs, each tied to
 * one key from MapMapperConstants. Every write ends with Editor.apply, which updates the in-memory
 * values at once and saves to disk in the background, so a read right after a save sees the new
 * value. String getters return null for an absent key, while Boolean getters return false.
 */
package com.quanerex.android.cash_rails.map.data.local.preference

import android.content.SharedPreferences
import com.quanerex.android.cash_rails.map.data.mapper.MapMapperConstants

internal class MapPreference(private val sharedPreferences: SharedPreferences) {

    fun saveOperationValue(operationValue: String) {
        sharedPreferences.edit().putString(MapMapperConstants.OPERATION_TYPE, operationValue).apply()
    }

    fun getOperationValue(): String? = sharedPreferences.getString(MapMapperConstants.OPERATION_TYPE, null)

    fun clearOperationValue() {
        // The first apply is Kotlin's scope function that runs remove on the editor; the trailing
        // apply() is the Editor call that actually schedules the change.
        sharedPreferences.edit().apply {
            remove(MapMapperConstants.OPERATION_TYPE)
        }.apply()
    }

    fun saveSearchRadiusValue(searchRadiusValue: String) {
        sharedPreferences.edit().putString(MapMapperConstants.SEARCH_RADIUS_VALUE, searchRadiusValue).apply()
    }

    fun getSearchRadiusValue(): String? = sharedPreferences.getString(MapMapperConstants.SEARCH_RADIUS_VALUE, null)

    fun clearSearchRadiusValue() {
        sharedPreferences.edit().apply {
            remove(MapMapperConstants.SEARCH_RADIUS_VALUE)
        }.apply()
    }

    fun saveModalShow(managementWindowState: Boolean) {
        // The key string stored here is MODAL_STATE, not the constant's name.
        sharedPreferences.edit().putBoolean(MapMapperConstants.MANAGEMENT_WINDOW_STATE, managementWindowState).apply()
    }

    /**
     * getBoolean with a false default cannot return null, so an unset flag reads the same as one
     * saved as false.
     */
    fun getModalShow(): Boolean? = sharedPreferences.getBoolean(MapMapperConstants.MANAGEMENT_WINDOW_STATE, false)

    fun saveFirstExecutionTimer(value: Boolean) {
        sharedPreferences.edit().putBoolean(MapMapperConstants.FIRST_EXECUTION_TIMER, value).apply()
    }

    fun getFirstExecutionTimer(): Boolean? = sharedPreferences.getBoolean(MapMapperConstants.FIRST_EXECUTION_TIMER, false)

    fun saveGpsRequired(value: Boolean) {
        sharedPreferences.edit().putBoolean(MapMapperConstants.GPS_REQUIRED, value).apply()
    }

    fun getGpsRequired(): Boolean = sharedPreferences.getBoolean(MapMapperConstants.GPS_REQUIRED, false)
}
