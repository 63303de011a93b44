/*
 * Wires the remedy challenge object graph by hand. Each module is built from the one below it:
 * network, remote data sources, repositories, use cases, and finally the ViewModelFactory. The
 * companion's instance is a mutable var that starts null, so readers must handle its absence.
 */
package com.quanerex.android.remedychallenge.di

import android.content.Context
import com.quanerex.android.remedychallenge.core.track.RemedyChallengeTracker
import com.quanerex.android.remedychallenge.di.modules.NetworkModule
import com.quanerex.android.remedychallenge.di.modules.ProviderModule
import com.quanerex.android.remedychallenge.di.modules.RemoteDataSourceModule
import com.quanerex.android.remedychallenge.di.modules.RepositoryModule
import com.quanerex.android.remedychallenge.di.modules.UseCaseModule
import com.quanerex.android.remedychallenge.di.viewmodel.ViewModelFactory
import com.mercadopago.android.px.addons.BehaviourProvider
import com.mercadopago.android.px.addons.internal.DefaultThreeDSBehaviour

internal class Dependencies private constructor(context: Context) {

    /**
     * One tracker is shared, so network calls and view models report through the same instance.
     */
    private val tracker = RemedyChallengeTracker()

    private val networkModule = NetworkModule(context, tracker)

    private val providerModule = ProviderModule

    private val remoteDataSourceModule = RemoteDataSourceModule(networkModule.restClient, providerModule)

    private val repositoryModule = RepositoryModule(remoteDataSourceModule)

    private val useCaseModule = UseCaseModule(repositoryModule)

    /**
     * The Lazy itself is passed to the factory, so BehaviourProvider is consulted only on first
     * read. It falls back to DefaultThreeDSBehaviour when no behaviour is set.
     */
    private val threeDSBehaviour = lazy {
        BehaviourProvider.threeDSBehaviour ?: DefaultThreeDSBehaviour()
    }

    val viewModelFactory = ViewModelFactory(
        useCaseModule,
        threeDSBehaviour,
        tracker
    )

    companion object {
        var instance: Dependencies? = null
    }
}
