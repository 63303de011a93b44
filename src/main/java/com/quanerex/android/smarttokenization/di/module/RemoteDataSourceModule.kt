/*
 * Holds the shared rest client, device, access token and request bodies, and exposes one Lazy per
 * remote data source. Each Lazy is built by RemoteDataSourceFactory with a fixed type code.
 * Passing this module into each factory lets a source read these fields only when it is first
 * requested.
 */
package com.quanerex.android.smarttokenization.di.module

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.core.model.internal.Device
import com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.model.MultipleTokenizationMethodBody
import com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.model.CvvRequesterBody

internal class RemoteDataSourceModule(
    val restClient: RestClientBuilder,
    val device: Device,
    val accessToken: String?,
    val cvvRequesterBody: CvvRequesterBody?,
    val multipleTokenizationMethodBody: MultipleTokenizationMethodBody?
) {
    /**
     * The value of each Lazy is typed Any, so callers cast it to the matching data source class.
     */
    val tokenizationDataSource = lazy(RemoteDataSourceFactory(this, 0))
    val ccapDataSource = lazy(RemoteDataSourceFactory(this, 1))
    val tokenizationMethodDataSource = lazy(RemoteDataSourceFactory(this, 2))
    val multipleTokenizationMethodDataSource = lazy(RemoteDataSourceFactory(this, 3))
    val secureDataDataSource = lazy(RemoteDataSourceFactory(this, 4))
}
