/*
 * Declares the dependency factories for the login challenge domain layer: identification, password
 * answer and decline, planner restart, help link and privacy URL. Each factory lambda builds its
 * object from other delegates in this module, from InfrastructureModule delegates, or from plain
 * constructors. A delegate is invoked like a function to get its value. Those calls sit inside the
 * lambdas, so they run only when a lambda runs, not when this object is initialised.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.login.challenges.domain.resolver.PrivacyUrlResolver
import com.quanerex.android.login.challenges.domain.usecase.AccountAccessLinkFinder
import com.quanerex.android.login.challenges.domain.usecase.IdentifyUserUseCase
import com.quanerex.android.login.challenges.domain.usecase.ResolveCodeByInputUserUseCase
import com.quanerex.android.login.challenges.network.domain.util.TransactionPathExtractor
import com.quanerex.android.login.challenges.password.domain.usecase.AnswerPasswordChallengeUseCase
import com.quanerex.android.login.challenges.password.domain.usecase.DeclinePasswordChallengeUseCase
import com.quanerex.android.login.challenges.password.domain.usecase.GetPasswordRequestUseCase
import com.quanerex.android.login.challenges.password.domain.usecase.RestartPlanningUseCase
import com.quanerex.android.login.challenges.usecases.identificationusecases.BuildIdentificationAnswerUseCase
import com.quanerex.android.login.challenges.usecases.identificationusecases.GetIdentificationResponseUseCase
import com.quanerex.android.login.challenges.usecases.identificationusecases.ResolveLegalIdKeyUseCase

object DomainModule: DependencyModule() {

    val resolveCodeByInputUserUseCase: DependencyDelegate<ResolveCodeByInputUserUseCase> = factory { ResolveCodeByInputUserUseCase() }

    val resolveLegalIdKeyUseCase: DependencyDelegate<ResolveLegalIdKeyUseCase> = factory { ResolveLegalIdKeyUseCase() }

    /**
     * Builds on resolveLegalIdKeyUseCase, which is itself the first link of the identification
     * chain that ends in identifyUserUseCase.
     */
    val buildIdentificationAnswerUseCase: DependencyDelegate<BuildIdentificationAnswerUseCase> = factory { BuildIdentificationAnswerUseCase(resolveLegalIdKeyUseCase()) }

    /**
     * Wraps the answer builder, so a response comes from this chain: legal id key, then answer,
     * then response.
     */
    val getIdentificationResponseUseCase: DependencyDelegate<GetIdentificationResponseUseCase> = factory { GetIdentificationResponseUseCase(buildIdentificationAnswerUseCase()) }

    /**
     * Combines the identification chain with InfrastructureModule's resource provider and login
     * repository. A new TransactionPathExtractor is constructed every time this lambda runs rather
     * than being taken from a delegate.
     */
    val identifyUserUseCase: DependencyDelegate<IdentifyUserUseCase> = factory { IdentifyUserUseCase(InfrastructureModule.requestContextResourceProvider(), resolveCodeByInputUserUseCase(), getIdentificationResponseUseCase(), InfrastructureModule.loginRepository(), TransactionPathExtractor()) }

    val restartPlanningUseCase: DependencyDelegate<RestartPlanningUseCase> = factory { RestartPlanningUseCase(InfrastructureModule.loginPlannerService()) }

    val getPasswordRequestUseCase: DependencyDelegate<GetPasswordRequestUseCase> = factory { GetPasswordRequestUseCase() }

    /**
     * Answer and decline are built from the same four kinds of dependency in the same order, so a
     * change to one signature usually applies to both.
     */
    val answerPasswordUseCase: DependencyDelegate<AnswerPasswordChallengeUseCase> = factory { AnswerPasswordChallengeUseCase(InfrastructureModule.loginRepository(), getPasswordRequestUseCase(), TransactionPathExtractor(), InfrastructureModule.baseSchedulerProvider()) }

    val declinePasswordUseCase: DependencyDelegate<DeclinePasswordChallengeUseCase> = factory { DeclinePasswordChallengeUseCase(InfrastructureModule.loginRepository(), getPasswordRequestUseCase(), TransactionPathExtractor(), InfrastructureModule.baseSchedulerProvider()) }

    /**
     * Consumers reach AccountAccessLinkFinder through the property name getHelpLinkUseCase, not
     * through a name matching the class.
     */
    val getHelpLinkUseCase: DependencyDelegate<AccountAccessLinkFinder> = factory { AccountAccessLinkFinder() }

    val privacyUrlResolver: DependencyDelegate<PrivacyUrlResolver> = factory { PrivacyUrlResolver() }
}
