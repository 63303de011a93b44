/*
 * Registers the super-token feature's object graph with the DI library: two REST services, a
 * remote data source, a repository, three use cases and an authentication view model. Each
 * declaration's lambda hands off to a companion builder. Most builders get their inputs by calling
 * get() on this module's own private declarations and casting the result, instead of asking the
 * resolver they receive. Resolving the view model therefore pulls in the whole chain in turn: use
 * cases, repository, data source, services, and finally the rest-client builder. The services,
 * data source and app-type use case are declared with single, while the repository and the two
 * repository-backed use cases use factory.
 */
package com.quanerex.android.onlinepayments.supertoken.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.onlinepayments.supertoken.core.data.remote.RemoteDataSource
import com.quanerex.android.onlinepayments.supertoken.core.data.remote.RemoteDataSourceImpl
import com.quanerex.android.onlinepayments.supertoken.core.data.remote.service.OwnerService
import com.quanerex.android.onlinepayments.supertoken.core.data.remote.service.SuperTokenService
import com.quanerex.android.onlinepayments.supertoken.core.data.repository.PublicKeyRepository
import com.quanerex.android.onlinepayments.supertoken.core.domain.repository.SuperTokenRepository
import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.AppTypeUseCase
import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.FetchPublicKeyInfoUseCase
import com.quanerex.android.onlinepayments.supertoken.core.domain.usecase.GenerateSuperTokenUseCase
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.SuperTokenAuthenticationViewModel
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers

class AppDependencyModule : DependencyModule() {
    
    /**
     * Both services are built from the same cast to RestClient.RestClientBuilder, so a change to
     * that value's type breaks both at runtime, not at compile time.
     */
    private val ownerService = single<OwnerService>("") {
        createOwnerService(this)
    }
    
    private val superTokenService = single<SuperTokenService>("") {
        createSuperTokenService(this)
    }
    
    /**
     * createDataSource reads the ownerService and superTokenService fields through the module
     * reference, so those two declarations feed this one.
     */
    private val dataSource = single<RemoteDataSource>("") {
        createDataSource(this@AppDependencyModule, this)
    }
    
    /**
     * Declared with factory, and the two repository-backed use-case builders each get it with a
     * separate get() call.
     */
    private val repository = factory<SuperTokenRepository>("") {
        createRepository(this@AppDependencyModule, this)
    }
    
    private val generateSuperTokenUseCase = factory<GenerateSuperTokenUseCase>("") {
        createGenerateSuperTokenUseCase(this@AppDependencyModule, this)
    }
    
    private val fetchPublicKeyUseCase = factory<FetchPublicKeyInfoUseCase>("") {
        createFetchPublicKeyUseCase(this@AppDependencyModule, this)
    }
    
    /**
     * AppTypeUseCase takes no constructor arguments, so its builder uses neither the resolver nor
     * the module.
     */
    private val appTypeUseCase = single<AppTypeUseCase>("") {
        createAppTypeUseCase(this)
    }
    
    /**
     * The only declaration that is visible outside this module; the other declarations are
     * private.
     */
    val superTokenAuthViewModel = viewModel<SuperTokenAuthenticationViewModel>("") {
        createSuperTokenAuthViewModel(this@AppDependencyModule, this)
    }
    
    companion object {
        
        // Services are created through the lazily built rest client
        private fun createOwnerService(resolver: DependencyResolver): OwnerService {
            // A new LazyDependencies instance is created on each call, and its secondLazy value is
            // cast; a value of any other type throws ClassCastException here.
            return (LazyDependencies().secondLazy.value as RestClient.RestClientBuilder)
                .create(OwnerService::class.java)
        }
        
        private fun createSuperTokenService(resolver: DependencyResolver): SuperTokenService {
            return (LazyDependencies().secondLazy.value as RestClient.RestClientBuilder)
                .create(SuperTokenService::class.java)
        }
        
        private fun createDataSource(module: AppDependencyModule, resolver: DependencyResolver): RemoteDataSource {
            return RemoteDataSourceImpl(
                module.ownerService.get() as OwnerService, 
                module.superTokenService.get() as SuperTokenService
            )
        }
        
        private fun createRepository(module: AppDependencyModule, resolver: DependencyResolver): SuperTokenRepository {
            return PublicKeyRepository(module.dataSource.get() as RemoteDataSource)
        }
        
        private fun createFetchPublicKeyUseCase(module: AppDependencyModule, resolver: DependencyResolver): FetchPublicKeyInfoUseCase {
            return FetchPublicKeyInfoUseCase(module.repository.get() as SuperTokenRepository)
        }
        
        private fun createGenerateSuperTokenUseCase(module: AppDependencyModule, resolver: DependencyResolver): GenerateSuperTokenUseCase {
            return GenerateSuperTokenUseCase(module.repository.get() as SuperTokenRepository)
        }
        
        private fun createAppTypeUseCase(resolver: DependencyResolver): AppTypeUseCase {
            return AppTypeUseCase()
        }
        
        /**
         * Arguments follow the constructor order: token generation, public key lookup, app type,
         * then Dispatchers.IO as the dispatcher given to the view model.
         */
        private fun createSuperTokenAuthViewModel(module: AppDependencyModule, resolver: DependencyResolver): SuperTokenAuthenticationViewModel {
            return SuperTokenAuthenticationViewModel(
                module.generateSuperTokenUseCase.get() as GenerateSuperTokenUseCase,
                module.fetchPublicKeyUseCase.get() as FetchPublicKeyInfoUseCase,
                module.appTypeUseCase.get() as AppTypeUseCase,
                Dispatchers.IO
            )
        }
    }
}
