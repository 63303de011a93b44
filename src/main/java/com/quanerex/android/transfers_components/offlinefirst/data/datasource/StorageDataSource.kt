/*
 * Contract: read one Serializable synchronously and save one by suspending.
 */
package com.quanerex.android.transfers_components.offlinefirst.data.datasource

import java.io.Serializable

interface StorageDataSource {
    fun get() : Serializable
    suspend fun saveValue(value: Serializable)
}
