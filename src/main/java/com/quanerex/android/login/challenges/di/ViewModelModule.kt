/*
 * Registers the login identification and password view models with the dependency container,
 * exposes a delegate for each, and holds the functions that assemble them. Each init block wraps a
 * DispatchFunction index in a definition and builds a root-scope Koin BeanDefinition of kind
 * Factory from it. It then adds that definition to the container under an empty name and the view
 * model's class. The create functions, reached through indexes 26 and 27, pull every collaborator
 * from DomainModule, InfrastructureModule and UiModule delegates. The file-wide suppression lets
 * the code compile against members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.login.challenges.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.login.challenges.domain.dispatcher.Dispatcher
import com.quanerex.android.login.challenges.domain.resolver.PrivacyUrlResolver
import com.quanerex.android.login.challenges.domain.service.ChallengeService
import com.quanerex.android.login.challenges.domain.service.ChallengeSessionService
import com.quanerex.android.login.challenges.domain.usecase.AccountAccessLinkFinder
import com.quanerex.android.login.challenges.domain.usecase.IdentifyUserUseCase
import com.quanerex.android.login.challenges.infrastructure.dispatcher.DefaultDispatcher
import com.quanerex.android.login.challenges.network.domain.provider.RequestContextResourceProvider
import com.quanerex.android.login.challenges.password.domain.usecase.AnswerPasswordChallengeUseCase
import com.quanerex.android.login.challenges.password.domain.usecase.DeclinePasswordChallengeUseCase
import com.quanerex.android.login.challenges.password.domain.usecase.RestartPlanningUseCase
import com.quanerex.android.login.challenges.password.ui.PasswordViewModel
import com.quanerex.android.login.challenges.password.ui.mapper.PasswordScreenStateMapper
import com.quanerex.android.login.challenges.viewmodel.LoginIdentificationComposeViewModel
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorToExceptionMapper
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorUiMapper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Kotlin runs the init blocks and property initializers of this object once, top to bottom, on
 * first access, so each definition is added before its delegate is built.
 */
object ViewModelModule : DependencyModule() {

    init {
        // Registers the view model as a Koin factory in the root scope, built through this module's resolver
        val loginIdentificationFactory = DispatchFunction(26)
        val loginIdentificationContainer = dependencyModuleContainer
        // The empty name and class here match the DependencyKey of loginIdentificationViewModel,
        // and changing one without the other makes them disagree.
        loginIdentificationContainer.addDefinition("", LoginIdentificationComposeViewModel::class.java) {
            val qualifier = StringQualifier("")
            val definition = FactoryDefinitionL(loginIdentificationFactory, loginIdentificationContainer)
            // Koin's BeanDefinition takes the scope qualifier, primary type, qualifier,
            // definition, kind and secondary types in that order; Kind.Factory asks Koin for a new
            // instance on every request.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LoginIdentificationComposeViewModel::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            // The lambda's result pairs its receiver with the factory that registerFactory
            // returned.
            Pair(this, instanceFactory)
        }
    }

    /**
     * This is declared after the first init block, so it is built only after that definition has
     * been added.
     */
    val loginIdentificationViewModel =
        ViewModelDelegate(DependencyKey("", LoginIdentificationComposeViewModel::class.java), this)

    init {
        // Index 27 dispatches to createPasswordViewModel.
        val passwordFactory = DispatchFunction(27)
        val passwordContainer = dependencyModuleContainer
        // The empty name and PasswordViewModel class must match the DependencyKey of
        // passwordViewModel below.
        passwordContainer.addDefinition("", PasswordViewModel::class.java) {
            val qualifier = StringQualifier("")
            val definition = FactoryDefinitionM(passwordFactory, passwordContainer)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PasswordViewModel::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
    }

    /**
     * This is initialized after the second init block, following the same ordering as
     * loginIdentificationViewModel.
     */
    val passwordViewModel = ViewModelDelegate(DependencyKey("", PasswordViewModel::class.java), this)

    /**
     * Fetches twelve collaborators with get() on other modules' properties, evaluated left to
     * right, and casts each to its constructor parameter type. A delegate that returns another
     * type makes construction throw ClassCastException.
     */
    fun createPasswordViewModel(resolver: DependencyResolver): PasswordViewModel =
        PasswordViewModel(
            InfrastructureModule.loginPlannerService.get() as ChallengeService,
            DomainModule.answerPasswordUseCase.get() as AnswerPasswordChallengeUseCase,
            DomainModule.declinePasswordUseCase.get() as DeclinePasswordChallengeUseCase,
            DomainModule.restartPlanningUseCase.get() as RestartPlanningUseCase,
            UiModule.passwordScreenStateMapper.get() as PasswordScreenStateMapper,
            DomainModule.getHelpLinkUseCase.get() as AccountAccessLinkFinder,
            DomainModule.privacyUrlResolver.get() as PrivacyUrlResolver,
            InfrastructureModule.requestContextResourceProvider.get() as RequestContextResourceProvider,
            UiModule.errorUiMapper.get() as ErrorUiMapper,
            InfrastructureModule.baseSchedulerProvider.get() as Dispatcher,
            InfrastructureModule.recaptchaService.get() as ChallengeSessionService,
            UiModule.errorToExceptionMapper.get() as ErrorToExceptionMapper
        )

    /**
     * Uses the same sources as createPasswordViewModel minus the password use cases and mapper,
     * plus identifyUserUseCase. The eight locals are passed in an order that differs from the
     * fetch order, with errorUiMapper fetched before loginPlannerService but passed after it.
     */
    fun createLoginIdentificationViewModel(resolver: DependencyResolver): LoginIdentificationComposeViewModel {
        // Dependencies are resolved in this order before being passed to the constructor
        val identifyUserUseCase = DomainModule.identifyUserUseCase.get() as IdentifyUserUseCase
        // The cast here is to DefaultDispatcher, which is narrower than the Dispatcher cast in
        // createPasswordViewModel, so a scheduler provider of any other Dispatcher type fails only
        // this view model.
        val dispatcher = InfrastructureModule.baseSchedulerProvider.get() as DefaultDispatcher
        val errorUiMapper = UiModule.errorUiMapper.get() as ErrorUiMapper
        val loginPlannerService = InfrastructureModule.loginPlannerService.get() as ChallengeService
        val recaptchaService = InfrastructureModule.recaptchaService.get() as ChallengeSessionService
        val privacyUrlResolver = DomainModule.privacyUrlResolver.get() as PrivacyUrlResolver
        val helpLinkFinder = DomainModule.getHelpLinkUseCase.get() as AccountAccessLinkFinder
        val errorToExceptionMapper = UiModule.errorToExceptionMapper.get() as ErrorToExceptionMapper
        return LoginIdentificationComposeViewModel(
            identifyUserUseCase,
            dispatcher,
            loginPlannerService,
            errorUiMapper,
            recaptchaService,
            privacyUrlResolver,
            helpLinkFinder,
            errorToExceptionMapper
        )
    }
}
