/*
 * Registers the feedback screen repository with the dependency container as one shared instance
 * and exposes it through a delegate. The init block adds the definition before creating the
 * delegate, and both are keyed by the same empty name and class. Building the repository reads the
 * remote data source from CrabRemoteDataSourceModule.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.congrats.data.feedbackscreen.FeedbackScreenRepositoryImpl
import com.quanerex.android.congrats.data.feedbackscreen.remote.FeedbackScreenRemoteDataSource
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.qualifier.StringQualifier

/**
 * Covers the Class<Any> casts in the delegate keys, which the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
object CrabRepositoryModule : DependencyModule() {

    val feedbackScreenRepository: DependencyDelegate

    init {
        val definition: (DependencyResolver) -> FeedbackScreenRepositoryImpl = { createFeedbackScreenRepository(it) }
        val container = dependencyModuleContainer
        // Registers the repository as a Koin singleton built through the container's resolver
        container.addDefinition("", FeedbackScreenRepositoryImpl::class.java) {
            single(StringQualifier("")) { definition(container.resolver) }
        }
        feedbackScreenRepository = DependencyDelegate(
            DependencyKey("", FeedbackScreenRepositoryImpl::class.java as Class<Any>),
            this
        )
    }

    /**
     * The plain as cast throws ClassCastException if the remote data source delegate yields
     * another type.
     */
    fun createFeedbackScreenRepository(resolver: DependencyResolver): FeedbackScreenRepositoryImpl =
        FeedbackScreenRepositoryImpl(
            feedbackScreenRemoteDataSource = CrabRemoteDataSourceModule.feedbackScreenRemoteDataSource.get() as FeedbackScreenRemoteDataSource
        )
}
