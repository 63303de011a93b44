/*
 * Declares the two account selector use cases and feeds each one a repository taken from a private
 * AccountSelectorRepositoryModule. Construction registers the two factory definitions in order and
 * exposes each through a delegate. The repository is looked up inside each construction lambda, so
 * it is fetched only when a use case is resolved, not when this module is built.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorRepository
import com.mercadopago.android.moneyout.features.accountSelector.domain.usecases.GetAccountSelectorDataUseCase
import com.mercadopago.android.moneyout.features.accountSelector.domain.usecases.GetMepAccountSelectorDataUseCase

internal class AccountSelectorUseCasesModule : DependencyModule() {

    /**
     * Owned by this module and shared by both use-case lambdas, so both resolve the repository
     * through the same module instance.
     */
    private val accountSelectorRepositoryModule = AccountSelectorRepositoryModule()

    /**
     * Resolving this delegate runs the lambda below through the factory definition, so every
     * resolution produces a new use case.
     */
    val getAccountSelectorDataUseCase: DependencyDelegate = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            GetAccountSelectorDataUseCase::class.java,
            GetAccountSelectorDataUseCaseDefinition("", {
                // resolve() returns an untyped value; the cast throws ClassCastException if the
                // repository module yields something that is not an AccountSelectorRepository.
                GetAccountSelectorDataUseCase(
                    accountSelectorRepositoryModule.accountSelectorRepository.resolve() as AccountSelectorRepository
                )
            }, container)
        )
        DependencyDelegate(DependencyKey("", GetAccountSelectorDataUseCase::class.java as Class<Any>), this)
    }

    /**
     * Mirrors the use case above but registers GetMepAccountSelectorDataUseCase, and it is built
     * over the same repository module.
     */
    val getMepAccountSelectorDataUseCase: DependencyDelegate = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            GetMepAccountSelectorDataUseCase::class.java,
            GetMepAccountSelectorDataUseCaseDefinition("", {
                GetMepAccountSelectorDataUseCase(
                    accountSelectorRepositoryModule.accountSelectorRepository.resolve() as AccountSelectorRepository
                )
            }, container)
        )
        DependencyDelegate(DependencyKey("", GetMepAccountSelectorDataUseCase::class.java as Class<Any>), this)
    }
}
