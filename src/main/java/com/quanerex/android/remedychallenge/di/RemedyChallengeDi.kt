/*
 * Builds the remedy challenge object graph on each createAndSet call and exposes it through one
 * static instance. A single Tracker is shared: it feeds the tracking module whose helper goes into
 * the remote data source, and it is also handed to the view model factory. The use case chain is
 * built from the inside out: remote data source, then repository, then use case.
 */
package com.quanerex.android.remedychallenge.di

import android.content.Context
import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.DependencyProvider
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.di.modules.DependencyModule
import com.quanerex.android.remedychallenge.di.modules.RemoteDataSourceModule
import com.quanerex.android.remedychallenge.di.modules.RepositoryModule2
import com.quanerex.android.remedychallenge.di.modules.TrackingModule2
import com.quanerex.android.remedychallenge.di.modules.UseCaseModule2
import com.quanerex.android.remedychallenge.di.viewmodel.ViewModelFactory

class RemedyChallengeDi private constructor(context: Context) {

    val tracker = Tracker()
    val repository = UseCaseModule2(
        RepositoryModule2(
            RemoteDataSourceModule(
                TrackingModule2(context, tracker).helper.value,
                DependencyModule.instance,
            ),
        ),
    )
    /**
     * DependencyProvider(10) is the lazy initializer, so it runs only when fileUploaderLazy is
     * first read.
     */
    val fileUploaderLazy = lazy(DependencyProvider(10))
    val viewModelFactory = ViewModelFactory(
        useCase = repository,
        fileUploaderLazy = fileUploaderLazy,
        tracker = tracker,
    )

    companion object {
        // Null until createAndSet runs, and again after reset, so readers must handle null.
        var instance: RemedyChallengeDi? = null

        internal fun createAndSet(context: Context) {
            instance = RemedyChallengeDi(context)
        }

        fun reset() {
            instance = null
        }
    }
}
