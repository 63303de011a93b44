/*
 * Builds one remote data source chosen by label. Each source gets the AuthorizationProvider from
 * DependencyModule.lazyFactory and an API service created by the restClient of the module held in
 * arity. Label 0 yields ThreeDSRemoteDataSource, label 1 yields TapToEverythingRemoteDataSource,
 * and any other value yields FaceValidationRemoteDataSource.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.remedychallenge.di.providers.AuthorizationProvider
import com.quanerex.android.remedychallenge.feature.facevalidation.data.remote.FaceValidationApi
import com.quanerex.android.remedychallenge.feature.facevalidation.data.remote.FaceValidationRemoteDataSource
import com.quanerex.android.remedychallenge.feature.threeds.data.remote.ThreeDSRemoteDataSource
import com.quanerex.android.remedychallenge.feature.threeds.data.remote.ThreeDsApi
import com.quanerex.android.remedychallenge.feature.tte.data.remote.TapToEverythingApi
import com.quanerex.android.remedychallenge.feature.tte.data.remote.TapToEverythingRemoteDataSource

// Builds the remote data source selected by the label.
class RemoteDataSourceFactory(@JvmField val arity: RemoteDataSourceModule,
    @JvmField val label: Int) : Function0<Any> {
  /**
   * Reading lazyFactory.value runs that Lazy's initializer on first use. The cast throws if that
   * initializer produced anything other than an AuthorizationProvider. Each invoke also creates a
   * new API service.
   */
  override operator fun invoke(): Any = when (label) {
    0 -> ThreeDSRemoteDataSource(DependencyModule.lazyFactory.value as
        AuthorizationProvider, api = this.arity.restClient.createService(ThreeDsApi::class.java)
    )
    1 -> TapToEverythingRemoteDataSource(DependencyModule.lazyFactory.value as
        AuthorizationProvider,
        api = this.arity.restClient.createService(TapToEverythingApi::class.java))
    else -> FaceValidationRemoteDataSource(DependencyModule.lazyFactory.value as
        AuthorizationProvider,
        api = this.arity.restClient.createService(FaceValidationApi::class.java))
  }

}
