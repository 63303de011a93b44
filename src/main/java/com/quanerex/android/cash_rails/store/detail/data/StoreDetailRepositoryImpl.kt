/*
 * Fetches store detail from a remote API and maps it to a domain model, and also stores and reads
 * a leave-screen timestamp through a local data source. getStoreDetail reads the stored timestamp
 * first, then builds a request from its arguments and calls the API. It passes the API response
 * and that timestamp together to the mapper. saveTimeUserLeaveScreenTimestamp writes the value
 * that later getStoreDetail calls read back.
 */
package com.quanerex.android.cash_rails.store.detail.data

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.source.TimeUserLeaveDataSource
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.repository.TimeUserLeaveScreenRepository
import com.quanerex.android.cash_rails.store.detail.data.mapper.StoreDetailMapper
import com.quanerex.android.cash_rails.store.detail.data.remote.api.StoreDetailApi
import com.quanerex.android.cash_rails.store.detail.data.remote.model.GeoLocationRequestApiModel
import com.quanerex.android.cash_rails.store.detail.data.remote.model.StoreDetailRequestApiModel
import com.quanerex.android.cash_rails.store.detail.domain.model.StoreDetailDomain
import com.quanerex.android.cash_rails.store.detail.domain.repository.DetailRepository

/**
 * Store detail implementation of [DetailRepository] using backend API data source.
 */
class StoreDetailRepositoryImpl(
    private val storeDetailApi: StoreDetailApi,
    private val storeDetailDataMapper: StoreDetailMapper,
    private val timeUserLeaveScreenLocalDataSource: TimeUserLeaveDataSource,
) : DetailRepository,
    TimeUserLeaveScreenRepository {
    override suspend fun saveTimeUserLeaveScreenTimestamp(timeToSave: Long) =
        timeUserLeaveScreenLocalDataSource.saveTimeUserLeaveScreenTimestamp(timeToSave)

    suspend fun getStoreDetail(
        storeId: String?,
        orderId: String?,
        customText: String?,
        experiments: List<String>?,
        coordinates: LatLng?
    ): StoreDetailDomain {
        // runCatching followed by getOrThrow rethrows any failure from the timestamp read, the API
        // call or the mapping unchanged, so callers see the original exception.
        return runCatching {
            val timeLeaveFromSharedPreference = timeUserLeaveScreenLocalDataSource.getTimeUserLeaveScreenTimestamp()
            // A null coordinates yields the string "null" for both lat and lng, because toString
            // is called on a nullable Double.
            StoreDetailRequestApiModel(
                storeId = storeId,
                orderId = orderId,
                customText = customText,
                experiments = experiments,
                geolocation = GeoLocationRequestApiModel(
                    lat = coordinates?.latitude.toString(),
                    lng = coordinates?.longitude.toString()
                )
            )
                .run {
                    // Here, this is the request built above. The timestamp read at the start of
                    // the block is passed along with the response.
                    storeDetailDataMapper.asComponentInfoApiModelToDomainMapper(
                        storeDetailApi.getInformation(this),
                        timeLeaveFromSharedPreference
                    )
                }
        }.getOrThrow()
    }
}
