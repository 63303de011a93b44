/*
 * Builds the account manager's use cases on one repository binding and bundles them, plus a
 * remote-profile deletion use case from the unified dashboard module, into one
 * AccountManagerUseCases binding. Each piece is registered with single and resolved through get().
 * The five individual use-case bindings are private, so accountManagerUseCases is the only binding
 * this module exposes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases.AccountManagerUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases.DeleteAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases.GetAccountImageUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases.GetAccountsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases.GetNameProfileUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases.GetProfileImageUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedUseCasesModule

object AccountManagerUseCasesModule : DependencyModule() {

    /**
     * Held so that each use case below can resolve its accountManagerRepository binding.
     */
    private val accountManagerRepositoryModule = AccountManagerRepositoryModule

    private val unifiedUseCasesModule = UnifiedUseCasesModule

    /**
     * All five use cases get the same repository binding, so a change in the repository module
     * affects every one of them.
     */
    private val deleteAccountUseCase = single { DeleteAccountUseCase(accountManagerRepositoryModule.accountManagerRepository.get()) }

    private val getAccountImageUseCase = single { GetAccountImageUseCase(accountManagerRepositoryModule.accountManagerRepository.get()) }

    private val getAccountsUseCase = single { GetAccountsUseCase(accountManagerRepositoryModule.accountManagerRepository.get()) }

    private val getNameProfileUseCase = single { GetNameProfileUseCase(accountManagerRepositoryModule.accountManagerRepository.get()) }

    private val getProfileImageUseCase = single { GetProfileImageUseCase(accountManagerRepositoryModule.accountManagerRepository.get()) }

    val accountManagerUseCases = single {
        // Arguments are positional, so their order must match the AccountManagerUseCases
        // constructor parameters.
        AccountManagerUseCases(
            getAccountsUseCase.get(),
            deleteAccountUseCase.get(),
            unifiedUseCasesModule.deleteRemoteProfileByIdUseCase.get(),
            getProfileImageUseCase.get(),
            getAccountImageUseCase.get(),
            getNameProfileUseCase.get()
        )
    }
}
