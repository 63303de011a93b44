/*
 * Supplies the hub items for a group near a given coordinate.
 */
package com.quanerex.android.cashout.presentation.hublist.model

class HubListRepository{

    suspend fun getLocalsByGroupId(groupId: String, latitude: Double, longitude: Double): List<Any>? {
        TODO("Not yet implemented")
    }
}
