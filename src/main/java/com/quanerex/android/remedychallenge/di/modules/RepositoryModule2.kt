/*
 * Holds one lazily built repository per feature. Each comes from a RepositoryFactory given this
 * module and an index from 0 to 2, and is built on first value access.
 */
package com.quanerex.android.remedychallenge.di.modules

// Lazily provides the repository of each challenge feature.
class RepositoryModule2(@JvmField public val remoteDataSourceModule: RemoteDataSourceModule) {
  @JvmField
  public val threeDsRepository: Lazy<Any?> = lazy(RepositoryFactory(this, 0))

  @JvmField
  public val tapToEverythingRepository: Lazy<Any?> =
      lazy(RepositoryFactory(this, 1))

  @JvmField
  public val faceValidationRepository: Lazy<Any?> =
      lazy(RepositoryFactory(this, 2))
}
