/*
 * Contract for a suspending store that persists a string-keyed map.
 */
package com.quanerex.android.transfers_components.offlinefirst.data.datasource

interface MapDataSource {
    suspend fun saveMap(map: HashMap<String, Any>)
}
