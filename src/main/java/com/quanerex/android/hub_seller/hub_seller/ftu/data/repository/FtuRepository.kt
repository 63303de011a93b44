/*
 * Fetches a screen description for a path from the remote service, parses its JSON content into
 * ScreenContent, and maps the response's status string to an Ftu result.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.repository

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.hub_seller.hub_seller.ftu.data.model.Ftu
import com.quanerex.android.hub_seller.hub_seller.ftu.data.model.ScreenContent
import com.quanerex.android.hub_seller.hub_seller.ftu.data.source.FtuDataSource
import com.quanerex.android.hub_seller.hub_seller.ftu.data.source.network.FtuRemoteDataSource

class FtuRepository(val datasource: FtuDataSource) {

    suspend fun ftuRequest(path: String?): Ftu {
        // This cast throws ClassCastException unless the constructor received an
        // FtuRemoteDataSource.
        val response = (datasource as FtuRemoteDataSource).ftuService.fetchFtu(path)
        // Gson maps snake_case JSON names, such as screen_title, onto camelCase fields like
        // screenTitle.
        val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()
        val json: ScreenContent? = gson.fromJson(response.content, ScreenContent::class.java)

        // Statuses match exactly, and an unknown value such as "pending" becomes NotFound;
        // "updated" needs parsed content, or !! throws.
        return when (response.status) {
            "updated" -> Ftu.Updated(json!!)
            "failed" -> Ftu.Failed
            "not found" -> Ftu.NotFound
            else -> Ftu.NotFound
        }
    }
}
