/*
 * Holds one Lazy per feature data source, each backed by a RemoteDataSourceFactory that reads this
 * module's restClient. A source is built on its first value access and then reused.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.restclient.RestClientBuilder

// Lazily provides the remote data source of each challenge feature.
class RemoteDataSourceModule(@JvmField public val restClient: RestClientBuilder,
    @JvmField public val providerModule: DependencyModule) {
  @JvmField
  public val threeDsDataSource: Lazy<Any?> = lazy(RemoteDataSourceFactory(this,
      0))

  @JvmField
  public val tapToEverythingDataSource: Lazy<Any?> =
      lazy(RemoteDataSourceFactory(this, 1))

  /**
   * Label 2 falls to the factory's else branch.
   */
  @JvmField
  public val faceValidationDataSource: Lazy<Any?> =
      lazy(RemoteDataSourceFactory(this, 2))
}
