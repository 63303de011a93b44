/*
 * Holds lazily built use cases. Four come from UseCaseFactory, given this module and indices 0 to
 * 3, and the upload-file use case comes from a DependencyProvider given 13. Each one is built on
 * first access and then reused.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.DependencyProvider

// Lazily provides the use cases built on top of the repositories.
class UseCaseModule2(@JvmField public val repositoryModule: RepositoryModule2) {
  @JvmField
  public val threeDsUseCase: Lazy<Any?> = lazy(UseCaseFactory(this, 0))

  @JvmField
  public val tapToEverythingUseCase: Lazy<Any?> = lazy(UseCaseFactory(this, 1))

  @JvmField
  public val faceValidationUseCase: Lazy<Any?> = lazy(UseCaseFactory(this, 2))

  @JvmField
  public val remoteUseCase: Lazy<Any?> = lazy(UseCaseFactory(this, 3))

  /**
   * Unlike the other four, this factory gets no reference to this module.
   */
  @JvmField
  public val uploadFileUseCase: Lazy<Any?> = lazy(DependencyProvider(13))
}
