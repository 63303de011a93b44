/*
 * Holds the SharedPreferences key names that MapPreference reads and writes; changing a string
 * here makes values saved under the old key unreachable.
 */
package com.quanerex.android.cash_rails.map.data.mapper

internal class MapMapperConstants {
    companion object {
        const val OPERATION_TYPE = "OPERATION_TYPE"
        const val SEARCH_RADIUS_VALUE = "SEARCH_RADIUS_VALUE"
        const val MANAGEMENT_WINDOW_STATE = "MODAL_STATE"
        const val FIRST_EXECUTION_TIMER = "FIRST_EXECUTION_TIMER"
        const val GPS_REQUIRED = "GPS_REQUIRED"
    }
}
