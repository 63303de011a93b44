/*
 * Wires seven profile use case types into the dependency container, each constructed from the
 * repository that ProfileRepositoryModule exposes as profileResponseRepository, resolved and cast
 * to ProfileRepository inside its factory.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository
import com.mercadopago.android.moneyout.features.profile.domain.usecases.BottomFavoriteUseCase
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ContactActionsUseCase
import com.mercadopago.android.moneyout.features.profile.domain.usecases.DeleteProfileAccountUseCase
import com.mercadopago.android.moneyout.features.profile.domain.usecases.MarkAccountFavoriteUseCase
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ProfileAccountsUseCase
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ProfileActivitiesUseCase
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ProfileRepositoryHolder

// Registers the profile use cases as singletons, each built on the shared profile response repository.
object ProfileUseCasesModule : DependencyModule() {

    /**
     * Referencing the object here initializes ProfileRepositoryModule no later than this module,
     * so its profileResponseRepository delegate exists before the entries below are declared.
     */
    private val profileRepositoryModule = ProfileRepositoryModule

    /**
     * The cast throws ClassCastException if the resolved value is not a ProfileRepository; every
     * entry below repeats it.
     */
    val deleteProfileAccountUseCase: DependencyDelegate = single { DeleteProfileAccountUseCase(profileRepositoryModule.profileResponseRepository.value() as ProfileRepository) }
    /**
     * Property names differ from the types they build, so find an entry by its constructor: this
     * one yields a ProfileRepositoryHolder, hideAccountUseCase a MarkAccountFavoriteUseCase, and
     * setNicknameUseCase a ProfileAccountsUseCase.
     */
    val getProfileDataUseCase: DependencyDelegate = single { ProfileRepositoryHolder(profileRepositoryModule.profileResponseRepository.value() as ProfileRepository) }
    val hideAccountUseCase: DependencyDelegate = single { MarkAccountFavoriteUseCase(profileRepositoryModule.profileResponseRepository.value() as ProfileRepository) }
    val listenProfileUseCase: DependencyDelegate = single { ContactActionsUseCase(profileRepositoryModule.profileResponseRepository.value() as ProfileRepository) }
    val setFavoriteLocalProfileUseCase: DependencyDelegate = single { BottomFavoriteUseCase(profileRepositoryModule.profileResponseRepository.value() as ProfileRepository) }
    val showHiddenAccountUseCase: DependencyDelegate = single { ProfileActivitiesUseCase(profileRepositoryModule.profileResponseRepository.value() as ProfileRepository) }
    val setNicknameUseCase: DependencyDelegate = single { ProfileAccountsUseCase(profileRepositoryModule.profileResponseRepository.value() as ProfileRepository) }
}
