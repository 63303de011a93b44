/*
 * Lazily builds the screen-configuration remote data source on first read, backed by an API object
 * that the REST client creates for ScreenConfigurationApi.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.data.ScreenConfigurationRemoteDataSource
import com.quanerex.android.amountscreen.data.remote.ScreenConfigurationApi
import com.quanerex.android.restclient.RestClient

internal class RemoteDataSourceModule(val restClient: RestClient) {

    val screenConfigurationRemoteDataSource =
        lazy { ScreenConfigurationRemoteDataSource(api = restClient.create(ScreenConfigurationApi::class.java)) }
}
