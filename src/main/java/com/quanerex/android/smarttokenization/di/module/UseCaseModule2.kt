/*
 * Exposes ten lazily built use cases. Each is created by UseCaseProvider from this module using a
 * fixed code from 0 to 9, and is built only on the first access to its value.
 */
package com.quanerex.android.smarttokenization.di.module

import com.quanerex.android.smarttokenization.core.provider.TokenizationStorage

@SuppressWarnings("TooManyFunctions")
internal class UseCaseModule2(
    val repositoryModule: RepositoryModule2,
    tokenizationConfigProvider: TokenizationStorage
) {
    /**
     * This re-exposes the constructor parameter as a readable property; without this line the
     * parameter would be visible only during construction.
     */
    val tokenizationConfigProvider = tokenizationConfigProvider

    val tokenizationUseCase= lazy(UseCaseProvider(this, 0))
    val ccapUseCase= lazy(UseCaseProvider(this, 1))
    val tokenizationMethodUseCase= lazy(UseCaseProvider(this, 2))
    val multipleTokenizationMethodUseCase= lazy(UseCaseProvider(this, 3))
    val secureDataUseCase= lazy(UseCaseProvider(this, 4))
    val tokenizationStatusUseCase= lazy(UseCaseProvider(this, 5))
    val ccapStatusUseCase= lazy(UseCaseProvider(this, 6))
    val tokenizationMethodStatusUseCase= lazy(UseCaseProvider(this, 7))
    val multipleTokenizationMethodStatusUseCase= lazy(UseCaseProvider(this, 8))
    val secureDataStatusUseCase= lazy(UseCaseProvider(this, 9))
}
