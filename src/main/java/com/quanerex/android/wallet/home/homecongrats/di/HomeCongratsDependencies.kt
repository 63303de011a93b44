/*
 * Builds the repository and the event use case on first access; reading the use case also creates
 * the repository, and each holder instance keeps its own pair.
 */
package com.quanerex.android.wallet.home.homecongrats.di

import com.quanerex.android.wallet.home.homecongrats.data.repository.InstantActionsRepositoryImpl
import com.quanerex.android.wallet.home.homecongrats.domain.usecase.SendEventUseCaseImpl

internal class HomeCongratsDependencies {

    companion object

    val primaryLazy = lazy { InstantActionsRepositoryImpl() }

    val secondaryLazy = lazy { SendEventUseCaseImpl(primaryLazy.value) }
}
