/*
 * Registers the profile bottom-sheet use cases in the dependency container and exposes each one as
 * a DependencyDelegate. When the object loads, the public property initializers run in declaration
 * order. Each initializer adds a lazy single definition to dependencyModuleContainer and returns a
 * delegate built from the same empty qualifier and class. The private create functions run only
 * when Koin first builds a single. All but one resolve their repository from
 * ProfileBottomSheetRepositoryModule, while the dashboard use case resolves its config repository
 * from CommonsModule, so those modules must be resolvable by that time.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.repositories.BottomSheetProfileRepository
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.DeleteAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.DeleteProfileAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.FetchCrowdingTextUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.FetchHistoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.FetchProfileUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.ProfileAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.ProfileDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.ProfileFavoriteUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.ProfileHistoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.UnifiedDashboardUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.UpdateFavoriteUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository
import org.koin.core.qualifier.StringQualifier

public object ProfileBottomSheetUseCasesModule : DependencyModule() {
    /**
     * Reading the object here initializes it before any definition below is added, so its
     * profileResponseRepository delegate already exists when a create function calls resolve() on
     * it.
     */
    private val profileBottomSheetRepositoryModule = ProfileBottomSheetRepositoryModule

    /**
     * Initialized for the same reason as the repository module above, but read only by
     * createUnifiedDashboardUseCase.
     */
    private val commonsModule = CommonsModule

    // Each use case is registered as a Koin singleton in this module's container
    // and exposed through a delegate keyed by its class.
    public val deleteProfileAccountUseCase: DependencyDelegate = run {
        // The lambda takes a DependencyResolver receiver to fit the definition shape; the create
        // function it calls ignores that receiver and reaches the other modules directly.
        val definition: DependencyResolver.() -> DeleteProfileAccountUseCase = { createDeleteProfileAccountUseCase() }
        // All properties write into this one container inherited from DependencyModule, so its set
        // of definitions grows as each initializer runs; no class is registered twice with the
        // same qualifier here.
        val container = dependencyModuleContainer
        // Worked key: the empty string plus DeleteProfileAccountUseCase's Java class; the delegate
        // returned below is built from that same pair so it refers to this definition.
        container.addDefinition("", DeleteProfileAccountUseCase::class.java) {
            // Inside single, this is the Koin scope; it is wrapped with the container in a new
            // DependencyResolver only when Koin first creates the instance, and that instance is
            // then reused.
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", DeleteProfileAccountUseCase::class.java), this)
    }

    /**
     * Resolving getHistoryUseCase yields the ProfileDataUseCase single, so callers must expect
     * that class behind this property name.
     */
    public val getHistoryUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> ProfileDataUseCase = { createProfileDataUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", ProfileDataUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", ProfileDataUseCase::class.java), this)
    }

    /**
     * Resolving getProfileCrowdingTextUseCase yields the ProfileFavoriteUseCase single.
     */
    public val getProfileCrowdingTextUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> ProfileFavoriteUseCase = { createProfileFavoriteUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", ProfileFavoriteUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", ProfileFavoriteUseCase::class.java), this)
    }

    /**
     * Resolving getProfileUseCase yields the ProfileHistoryUseCase single.
     */
    public val getProfileUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> ProfileHistoryUseCase = { createProfileHistoryUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", ProfileHistoryUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", ProfileHistoryUseCase::class.java), this)
    }

    /**
     * Resolving hideAccountUseCase yields the ProfileAccountUseCase single.
     */
    public val hideAccountUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> ProfileAccountUseCase = { createProfileAccountUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", ProfileAccountUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", ProfileAccountUseCase::class.java), this)
    }

    /**
     * Resolving isProfileLocalDataCachedUseCase yields the FetchProfileUseCase single.
     */
    public val isProfileLocalDataCachedUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> FetchProfileUseCase = { createFetchProfileUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", FetchProfileUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", FetchProfileUseCase::class.java), this)
    }

    /**
     * Resolving listenHistoryUseCase yields the FetchHistoryUseCase single.
     */
    public val listenHistoryUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> FetchHistoryUseCase = { createFetchHistoryUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", FetchHistoryUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", FetchHistoryUseCase::class.java), this)
    }

    /**
     * Resolving listenProfileUseCase yields the FetchCrowdingTextUseCase single.
     */
    public val listenProfileUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> FetchCrowdingTextUseCase = { createFetchCrowdingTextUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", FetchCrowdingTextUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", FetchCrowdingTextUseCase::class.java), this)
    }

    /**
     * Resolving setFavoriteLocalUseCase yields the UpdateFavoriteUseCase single.
     */
    public val setFavoriteLocalUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> UpdateFavoriteUseCase = { createUpdateFavoriteUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", UpdateFavoriteUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", UpdateFavoriteUseCase::class.java), this)
    }

    /**
     * Resolving showHiddenAccountUseCase yields the DeleteAccountUseCase single.
     */
    public val showHiddenAccountUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> DeleteAccountUseCase = { createDeleteAccountUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", DeleteAccountUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", DeleteAccountUseCase::class.java), this)
    }

    /**
     * This is the only delegate whose factory depends on CommonsModule rather than the
     * bottom-sheet repository module.
     */
    public val getConfigTextsUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> UnifiedDashboardUseCase = { createUnifiedDashboardUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", UnifiedDashboardUseCase::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", UnifiedDashboardUseCase::class.java), this)
    }

    /**
     * Resolves the repository through its delegate and casts it with as. A resolved object of
     * another type throws ClassCastException here, during Koin's first creation of this single,
     * not when the module loads.
     */
    private fun createDeleteAccountUseCase(): DeleteAccountUseCase = DeleteAccountUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Same resolution and cast as the other repository-backed factories; each call asks the
     * delegate again rather than keeping a field.
     */
    private fun createDeleteProfileAccountUseCase(): DeleteProfileAccountUseCase = DeleteProfileAccountUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Called once per container, when the FetchCrowdingTextUseCase single is first requested
     * through listenProfileUseCase.
     */
    private fun createFetchCrowdingTextUseCase(): FetchCrowdingTextUseCase = FetchCrowdingTextUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Called once per container, when FetchHistoryUseCase is first requested through
     * listenHistoryUseCase.
     */
    private fun createFetchHistoryUseCase(): FetchHistoryUseCase = FetchHistoryUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Called once per container, when FetchProfileUseCase is first requested through
     * isProfileLocalDataCachedUseCase.
     */
    private fun createFetchProfileUseCase(): FetchProfileUseCase = FetchProfileUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Called once per container, when ProfileAccountUseCase is first requested through
     * hideAccountUseCase.
     */
    private fun createProfileAccountUseCase(): ProfileAccountUseCase = ProfileAccountUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Called once per container, when ProfileDataUseCase is first requested through
     * getHistoryUseCase.
     */
    private fun createProfileDataUseCase(): ProfileDataUseCase = ProfileDataUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Called once per container, when ProfileFavoriteUseCase is first requested through
     * getProfileCrowdingTextUseCase.
     */
    private fun createProfileFavoriteUseCase(): ProfileFavoriteUseCase = ProfileFavoriteUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Called once per container, when ProfileHistoryUseCase is first requested through
     * getProfileUseCase.
     */
    private fun createProfileHistoryUseCase(): ProfileHistoryUseCase = ProfileHistoryUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )

    /**
     * Resolves configRepository from CommonsModule and casts it to ConfigRepository. A mismatched
     * type fails with ClassCastException at first creation, just like the repository-backed
     * factories.
     */
    private fun createUnifiedDashboardUseCase(): UnifiedDashboardUseCase = UnifiedDashboardUseCase(
        configRepository = commonsModule.configRepository.resolve() as ConfigRepository
    )

    /**
     * Called once per container, when UpdateFavoriteUseCase is first requested through
     * setFavoriteLocalUseCase.
     */
    private fun createUpdateFavoriteUseCase(): UpdateFavoriteUseCase = UpdateFavoriteUseCase(
        profileResponseRepository =
        profileBottomSheetRepositoryModule.profileResponseRepository.resolve() as BottomSheetProfileRepository
    )
}
