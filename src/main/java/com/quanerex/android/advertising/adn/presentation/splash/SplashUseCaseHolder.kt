/*
 * Wires the splash-screen use cases through a private constructor. Callers use the public
 * no-argument constructor, which supplies defaults: a GetSplashDataUseCase reading through an
 * AdnLocalDataSource, and a plain FetchAdnTemplateUseCase.
 */
package com.quanerex.android.advertising.adn.presentation.splash

import com.quanerex.android.advertising.adn.data.datasource.local.AdnLocalDataSource
import com.quanerex.android.advertising.adn.domain.usecase.FetchAdnTemplateUseCase
import com.quanerex.android.advertising.adn.domain.usecase.GetSplashDataUseCase
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider

internal class SplashUseCaseHolder private constructor(
    getSplashDataUseCase: GetSplashDataUseCase,
    fetchAdnTemplateUseCase: FetchAdnTemplateUseCase
) {
    /**
     * The data source is opened on a storage transaction for team id "advertising.adn", with false
     * passed as the second argument.
     */
    constructor() : this(
        GetSplashDataUseCase(
            AdnLocalDataSource(
                StorageProvider.getTransaction(TeamId("advertising.adn"), false)
            )
        ),
        FetchAdnTemplateUseCase()
    )

    companion object
}
