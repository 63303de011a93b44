/*
 * An Android ID paired with whether it has been synced.
 */
package com.quanerex.android.devices_sdk.devices.repository

data class AndroidIdSyncState(
    val id: String,
    val synced: Boolean
) {
    override fun toString(): String = "Model(id=$id, synced=$synced)"
}
