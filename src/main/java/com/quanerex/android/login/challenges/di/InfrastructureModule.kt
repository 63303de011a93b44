/*
 * Registers the login-challenge infrastructure bindings, each pairing a type with a resolve
 * function that builds or fetches its implementation. Composite bindings, such as the repository
 * and the request-context provider, get their parts by calling other bindings of this module or
 * DataModule. Shared login, attestation and parsing instances come from static accessors.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.commons.serialization.Parser
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.login.LoginManager
import com.quanerex.android.login.challenges.domain.repository.ChallengeRepository
import com.quanerex.android.login.challenges.domain.service.ChallengeService
import com.quanerex.android.login.challenges.domain.service.ChallengeSessionService
import com.quanerex.android.login.challenges.infrastructure.dispatcher.DefaultDispatcher
import com.quanerex.android.login.challenges.infrastructure.repository.LoginRepositoryImpl
import com.quanerex.android.login.challenges.infrastructure.service.LoginPlannerServiceImpl
import com.quanerex.android.login.challenges.infrastructure.service.RecaptchaServiceImpl
import com.quanerex.android.login.challenges.network.domain.provider.RequestContextResourceProvider
import com.quanerex.android.login.challenges.network.infrastructure.storage.DeviceIdStorage
import com.quanerex.android.login.recaptcha.RecaptchaManager
import com.quanerex.android.security.attestation.AttestationService

object InfrastructureModule : DependencyModule() {

    /**
     * Each binding is declared against the type consumers ask for, while the resolve function
     * below picks the concrete class, for example LoginRepositoryImpl behind ChallengeRepository.
     */
    val deviceIdStorage = factory<DeviceIdStorage> { resolveDeviceIdStorage(this) }
    val parserFactory = factory<Parser> { resolveParserFactory(this) }
    val attestationService = factory<AttestationService> { resolveAttestationService(this) }

    val requestContextResourceProvider = factory<RequestContextResourceProvider> {
        resolveRequestContextResourceProvider(this)
    }
    val baseSchedulerProvider = factory<DefaultDispatcher> { resolveBaseSchedulerProvider(this) }
    val loginRepository = factory<ChallengeRepository> {
        resolveLoginRepository(this)
    }
    val loginPlannerService = factory<ChallengeService> {
        resolveLoginPlannerService(this)
    }
    val recaptchaService = factory<ChallengeSessionService> {
        resolveRecaptchaService(this)
    }

    /**
     * Wraps the LoginManager instance from its static accessor rather than one obtained through a
     * binding.
     */
    private fun resolveLoginPlannerService(resolver: DependencyResolver) =
        LoginPlannerServiceImpl(
            LoginManager.getInstance()
        )

    private fun resolveBaseSchedulerProvider(resolver: DependencyResolver) =
        DefaultDispatcher()

    private fun resolveDeviceIdStorage(resolver: DependencyResolver) =
        DeviceIdStorage()

    private fun resolveParserFactory(resolver: DependencyResolver) =
        GsonParser.getParser()

    /**
     * Assembled from the remote data source and error mapper bound in DataModule plus this
     * module's dispatcher binding, each fetched by invoking the binding when the repository is
     * resolved.
     */
    private fun resolveLoginRepository(resolver: DependencyResolver): LoginRepositoryImpl =
        LoginRepositoryImpl(
            DataModule.loginRemoteDataSource(),
            baseSchedulerProvider(),
            DataModule.networkErrorMapper()
        )

    /**
     * Combines three bindings of this module, device-id storage, parser and attestation service,
     * each fetched by invoking its binding at resolve time.
     */
    private fun resolveRequestContextResourceProvider(resolver: DependencyResolver) =
        RequestContextResourceProvider(
            deviceIdStorage(),
            parserFactory(),
            attestationService()
        )

    private fun resolveAttestationService(resolver: DependencyResolver): AttestationService {
        return AttestationService.getInstance()
    }

    /**
     * Constructs a new RecaptchaManager each time this function runs.
     */
    private fun resolveRecaptchaService(resolver: DependencyResolver) = RecaptchaServiceImpl(
        RecaptchaManager()
    )
}
