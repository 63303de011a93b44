/*
 * Builds the ticket data layer as singletons: a REST service for the site's ticket endpoint, a
 * remote data source over it, two mappers, and a repository that takes the data source and both
 * mappers. Each piece goes through registerSingle, which adds a Koin single under an empty name
 * keyed by its type and returns a delegate. Definitions reach earlier pieces by calling resolve()
 * on those delegates. Only the repository delegate is visible outside the class.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.TicketV4RepositoryImpl
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.mapper.TicketDataMapper
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.mapper.TicketResponseMapper
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.TicketV4RemoteDataSourceImpl
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.api.TicketV4Api
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.source.TicketDataSource
import com.quanerex.android.cash_rails.cashin.actions.createticket.domain.repository.TicketRepository
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import org.koin.core.qualifier.StringQualifier

internal class TicketV4DataModule : DependencyModule() {

    private val provideTicketApi = registerSingle<TicketV4Api> {
        // This is fixed to release, so the else branch below runs: beta/ is dropped and [site_id]
        // is filled with the lowercased site id, so a site id of ABC yields a path ending in
        // abc/ticket/.
        val buildType = "release"
        // This is read when Koin first builds this singleton, so the URL keeps that site id for
        // the life of the instance.
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase()
        RestClient.createBuilder(
            // Non-release builds keep the beta path segment
            if (buildType != "release") {
                "https://api.payments.example/cashin-ticket-wrapper/beta/[site_id]/ticket/"
                    .replace("[site_id]", siteId)
            } else {
                "https://api.payments.example/cashin-ticket-wrapper/beta/[site_id]/ticket/"
                    .replace("beta/", "")
                    .replace("[site_id]", siteId)
            }
        ).createService(TicketV4Api::class.java)
    }

    private val provideTicketV4RemoteDataSource =
        registerSingle<TicketDataSource> { TicketV4RemoteDataSourceImpl(provideTicketApi.resolve()) }

    private val createTicketV4Mapper = registerSingle<TicketDataMapper> {
        TicketDataMapper()
    }

    private val pendingTicketAmountMapper =
        registerSingle<TicketResponseMapper> { TicketResponseMapper() }

    val provideTicketV4Repository = registerSingle<TicketRepository> {
        TicketV4RepositoryImpl(
            provideTicketV4RemoteDataSource.resolve(),
            createTicketV4Mapper.resolve(),
            pendingTicketAmountMapper.resolve()
        )
    }

    // Registers an unnamed Koin singleton and returns a delegate that resolves it
    private inline fun <reified T : Any> registerSingle(
        noinline definition: DependencyResolver.() -> T
    ): DependencyDelegate {
        val container = dependencyModuleContainer
        // The key is only an empty name plus the class, so each type can be registered once; all
        // five types in this module differ.
        container.addDefinition("", T::class.java) {
            single<T>(StringQualifier(""), definition = ScopedFunctionBridge(definition, container))
        }
        // This uses the same empty name and class as the definition above, which is how resolve()
        // finds it.
        return DependencyDelegate(DependencyKey("", T::class.java), this)
    }
}
