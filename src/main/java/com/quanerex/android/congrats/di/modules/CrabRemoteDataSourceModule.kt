/*
 * Registers the feedback-screen remote data source as a lazily built definition. When it is first
 * resolved, it asks CrabNetworkModule for a RestClient builder, creates the FeedbackScreenApi
 * service from it, and wraps that service in FeedbackScreenRemoteDataSource.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.congrats.data.feedbackscreen.remote.FeedbackScreenApi
import com.quanerex.android.congrats.data.feedbackscreen.remote.FeedbackScreenRemoteDataSource
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import org.koin.core.qualifier.StringQualifier

// The data source is registered as a Koin singleton under an empty qualifier
// and exposed through a delegate keyed by the same name and class.
object CrabRemoteDataSourceModule : DependencyModule() {

    val feedbackScreenRemoteDataSource = run {
        val definition: DependencyResolver.() -> FeedbackScreenRemoteDataSource = {
            val api = CrabNetworkModule.restClient<RestClient.RestClientBuilder>().createService(FeedbackScreenApi::class.java)
            FeedbackScreenRemoteDataSource(api = api)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", FeedbackScreenRemoteDataSource::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", FeedbackScreenRemoteDataSource::class.java), this)
    }
}
