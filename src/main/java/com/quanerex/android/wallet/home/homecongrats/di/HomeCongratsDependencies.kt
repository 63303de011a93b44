/*
 * Lazily builds a repository over a REST-backed instant actions service, and an event-sending use
 * case that shares it.
 */
package com.quanerex.android.wallet.home.homecongrats.di

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.wallet.home.api.instantActions.data.services.InstantActionsService
import com.quanerex.android.wallet.home.homecongrats.data.repository.InstantActionsRepositoryImpl
import com.quanerex.android.wallet.home.homecongrats.domain.usecase.SendEventUseCaseImpl

internal class HomeCongratsDependencies {

    companion object

    /**
     * Created once, on the first read of value; the default lazy is synchronized.
     */
    val primaryLazy = lazy {
        InstantActionsRepositoryImpl(
            RestClient.createBuilder("https://api.wallet.example/mobile/").createService(InstantActionsService::class.java)
        )
    }

    /**
     * Forces primaryLazy, so both share one repository.
     */
    val secondaryLazy = lazy { SendEventUseCaseImpl(primaryLazy.value) }
}
