/*
 * Registers four dependencies with a Koin-backed container and exposes each one as a
 * DependencyDelegate: a single ChallengeService, plus factories for LoginRemoteDataSource,
 * RetrofitResponseBodyCheckerLiterals and NetworkErrorMapper. Each property's initializer runs
 * once, when the object is first accessed. It adds a Koin definition whose lambda reads the
 * container's resolver and calls the matching create function. It then returns a delegate keyed by
 * the same class. Builders get their inputs through another property's delegate: the data source
 * resolves the service, and the mapper resolves the checker.
 */
package com.quanerex.android.login.challenges.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.login.challenges.infrastructure.checker.RetrofitResponseBodyCheckerLiterals
import com.quanerex.android.login.challenges.network.data.source.LoginRemoteDataSource
import com.quanerex.android.login.challenges.network.infrastructure.networking.LoginServiceFactory
import com.quanerex.android.login.challenges.network.infrastructure.service.ChallengeService
import com.quanerex.android.login.challenges.network.networking.mapper.NetworkErrorMapper
import org.koin.core.qualifier.StringQualifier

@StabilityInferred(parameters = 0)
object DataModule : DependencyModule() {
    /**
     * Declared with single, so Koin builds one ChallengeService and hands the same instance to
     * every data source that resolves it.
     */
    val loginService: DependencyDelegate = run {
        // Typed as an extension on DependencyResolver so the Koin lambda can call it as
        // container.resolver.definition(), passing the resolver as receiver into
        // createLoginService.
        val definition: DependencyResolver.() -> ChallengeService = { createLoginService(this) }
        // Captured so the resolver is read inside the Koin lambda at creation time, not when the
        // definition is registered.
        val container = dependencyModuleContainer
        // Koin singleton that builds its instance through the container's resolver
        container.addDefinition("", ChallengeService::class.java) {
            single(StringQualifier("")) { container.resolver.definition() }
        }
        // Keyed by the same class given to addDefinition, so this delegate and the registered
        // definition share one type key.
        DependencyDelegate(DependencyKey("", ChallengeService::class.java), DataModule)
    }

    private fun loginServiceLambda0(dependencyResolver: DependencyResolver): ChallengeService {
        // Builds the service from a fixed login base address. Since the definition is single, its
        // result is kept for later requests.
        return LoginServiceFactory(url = "https://login-mobile.shop.example/login/")
            .service
    }

    /**
     * Called from the registered definition lambda; it only forwards the resolver to the private
     * builder.
     */
    fun createLoginService(
        resolver: DependencyResolver
    ): ChallengeService = loginServiceLambda0(resolver)

    /**
     * Declared with factory, so each request builds a new data source. Each one wraps the shared
     * single ChallengeService.
     */
    val loginRemoteDataSource: DependencyDelegate = run {
        val definition: DependencyResolver.() -> LoginRemoteDataSource = { createLoginRemoteDataSource(this) }
        val container = dependencyModuleContainer
        // Koin factory that builds each instance through the container's resolver
        container.addDefinition("", LoginRemoteDataSource::class.java) {
            factory(StringQualifier("")) { container.resolver.definition() }
        }
        DependencyDelegate(DependencyKey("", LoginRemoteDataSource::class.java), DataModule)
    }

    private fun loginRemoteDataSourceLambda1(dependencyResolver: DependencyResolver): LoginRemoteDataSource {
        // The cast to ChallengeService throws ClassCastException if the delegate yields a value of
        // another type.
        return LoginRemoteDataSource(loginService = loginService.resolve() as ChallengeService)
    }

    fun createLoginRemoteDataSource(
        resolver: DependencyResolver
    ): LoginRemoteDataSource = loginRemoteDataSourceLambda1(resolver)

    /**
     * Factory with no dependencies of its own; the mapper below pulls it in.
     */
    val retrofitResponseBodyChecker: DependencyDelegate = run {
        val definition: DependencyResolver.() -> RetrofitResponseBodyCheckerLiterals = { createRetrofitResponseBodyChecker(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", RetrofitResponseBodyCheckerLiterals::class.java) {
            factory(StringQualifier("")) { container.resolver.definition() }
        }
        DependencyDelegate(DependencyKey("", RetrofitResponseBodyCheckerLiterals::class.java), DataModule)
    }

    private fun retrofitResponseBodyCheckerLambda2(dependencyResolver: DependencyResolver): RetrofitResponseBodyCheckerLiterals {
        return RetrofitResponseBodyCheckerLiterals()
    }

    fun createRetrofitResponseBodyChecker(
        resolver: DependencyResolver
    ): RetrofitResponseBodyCheckerLiterals = retrofitResponseBodyCheckerLambda2(resolver)

    /**
     * Factory whose builder depends on the checker definition above. Changing that definition
     * changes what each mapper receives.
     */
    val networkErrorMapper: DependencyDelegate = run {
        val definition: DependencyResolver.() -> NetworkErrorMapper = { createNetworkErrorMapper(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", NetworkErrorMapper::class.java) {
            factory(StringQualifier("")) { container.resolver.definition() }
        }
        DependencyDelegate(DependencyKey("", NetworkErrorMapper::class.java), DataModule)
    }

    private fun networkErrorMapperLambda3(dependencyResolver: DependencyResolver): NetworkErrorMapper {
        // The cast to RetrofitResponseBodyCheckerLiterals fails with ClassCastException on a value
        // of any other type.
        return NetworkErrorMapper(responseBodyChecker = retrofitResponseBodyChecker.resolve() as RetrofitResponseBodyCheckerLiterals)
    }

    fun createNetworkErrorMapper(
        resolver: DependencyResolver
    ): NetworkErrorMapper = networkErrorMapperLambda3(resolver)
}
