/*
 * Keeps one process-wide, insertion-ordered map of configuration values. addExternalValues merges
 * new entries into it and logs an error for each key that is already present before that key is
 * overwritten.
 */
package com.quanerex.android.cardsnfcwallets.configuration

import com.quanerex.android.app_monitoring.core.AppMonitoring

object CardsNfcWalletsConfiguration {

    val externalValues = LinkedHashMap<Any, Any>()

    // Same map instance as externalValues
    val values = externalValues

    fun addExternalValues(map: Map<Any, Any>) {
        map.entries.forEach {
            if (externalValues.containsKey(it.key)) {
                AppMonitoring.logs.e("CardsNfcWalletsConfiguration: " +
                        "Key already declared in Cards Nfc Wallets " +
                        "External Values Configuration: ")
            }
        }
        // putAll runs after the check, so a later map always wins on a duplicate key, and
        // LinkedHashMap keeps that key at its first insertion position.
        externalValues.putAll(map)
    }
}
