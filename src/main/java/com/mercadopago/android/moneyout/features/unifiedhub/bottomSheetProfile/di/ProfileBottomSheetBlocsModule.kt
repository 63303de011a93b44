/*
 * Wires the profile bottom sheet's four handle blocs, plus the ProfileBlocsGroup that bundles
 * them, into the module's dependency container. Each field initializer hands the container a
 * definition whose lambda calls a companion provide function, then builds a delegate from a class
 * key and this module, and the field keeps that delegate. The provide functions build each bloc
 * from use cases held by the bottom-sheet and unified use-case modules and from the commons
 * crowding repository. The group's provider reads the four bloc fields, so those fields are
 * declared, and therefore initialized, before blocProfileFactory.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.HandleHistoryBloc
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.HandleProfileBloc
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.HandleSetFavoriteAccountProfileBloc
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.HandleUndoDeleteAccountBloc
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.ProfileBlocsGroup
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedUseCasesModule
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * profileState is the only per-instance input, and it reaches only
 * HandleSetFavoriteAccountProfileBloc, so that bloc is given the very flow the caller holds; its
 * element type allows null.
 */
class ProfileBottomSheetBlocsModule(private val profileState: MutableStateFlow<ProfileState?>) :
    com.quanerex.android.crab_di_android.core.module.b() {

    /**
     * These three references are declared before the bloc fields because Kotlin runs property
     * initializers top to bottom, and the provider lambdas built below reach them through this
     * module.
     */
    private val commonModule = CommonsModule
    private val bottomSheetUseCasesModule = ProfileBottomSheetUseCasesModule
    private val unifiedUseCasesModule = UnifiedUseCasesModule

    // Each bloc is registered in the module container as a singleton and then exposed through a delegate keyed by its class.
    private val handleSetFavoriteAccountProfileBloc = run {
        val container = dependencyModuleContainer
        // The same class object is given to container.a and to the key below, pairing this
        // registration with its delegate; every field in the module repeats this pattern with its
        // own class.
        container.a(
            "",
            HandleSetFavoriteAccountProfileBloc::class.java,
            SetFavoriteAccountProfileBlocDefinition("", { resolver -> provideSetFavoriteAccountProfileBloc(this, resolver) }, container)
        )
        // Inside run in a property initializer, this is the module instance, so both the delegate
        // and the provider lambda above receive the module itself and read its fields only when
        // the lambda is invoked.
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", HandleSetFavoriteAccountProfileBloc::class.java),
            this
        )
    }
    private val handleHistoryBloc = run {
        val container = dependencyModuleContainer
        container.a(
            "",
            HandleHistoryBloc::class.java,
            HistoryBlocDefinition("", { resolver -> provideHistoryBloc(this, resolver) }, container)
        )
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", HandleHistoryBloc::class.java),
            this
        )
    }
    private val handleProfileBloc = run {
        val container = dependencyModuleContainer
        container.a(
            "",
            HandleProfileBloc::class.java,
            ProfileBlocDefinition("", { resolver -> provideProfileBloc(this, resolver) }, container)
        )
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", HandleProfileBloc::class.java),
            this
        )
    }

    private val handleUndoDeleteAccountBloc = run {
        val container = dependencyModuleContainer
        container.a(
            "",
            HandleUndoDeleteAccountBloc::class.java,
            UndoDeleteAccountBlocDefinition("", { resolver -> provideUndoDeleteAccountBloc(this, resolver) }, container)
        )
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", HandleUndoDeleteAccountBloc::class.java),
            this
        )
    }

    /**
     * Unlike the four bloc fields, this one is internal, so code in the same module can reach the
     * group while the individual blocs stay private.
     */
    internal val blocProfileFactory = run {
        val container = dependencyModuleContainer
        container.a(
            "",
            ProfileBlocsGroup::class.java,
            BlocProfileFactoryDefinition("", { resolver -> provideBlocProfileFactory(this, resolver) }, container)
        )
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", ProfileBlocsGroup::class.java),
            this
        )
    }

    companion object {

        /**
         * Builds the profile bloc from the bottom-sheet module's get-profile and crowding-text use
         * cases, calling b() on each field in the order the constructor takes them.
         */
        internal fun provideProfileBloc(
            module: ProfileBottomSheetBlocsModule,
            resolver: com.quanerex.android.crab_di_android.core.resolvers.b
        ) = HandleProfileBloc(
            module.bottomSheetUseCasesModule.getProfileUseCase.b(),
            module.bottomSheetUseCasesModule.getProfileCrowdingTextUseCase.b()
        )

        /**
         * The only provider that uses profileState and the only one that draws on all three source
         * modules: one local use case from the bottom-sheet module, two from the unified module
         * and the crowding repository from commons.
         */
        internal fun provideSetFavoriteAccountProfileBloc(
            module: ProfileBottomSheetBlocsModule,
            resolver: com.quanerex.android.crab_di_android.core.resolvers.b
        ) = HandleSetFavoriteAccountProfileBloc(
            module.profileState,
            module.bottomSheetUseCasesModule.setFavoriteLocalUseCase.b(),
            module.unifiedUseCasesModule.saveLocalAccountFavoriteStateUseCase.b(),
            module.unifiedUseCasesModule.saveUnifiedFavoriteAccountUseCase.b(),
            module.commonModule.crowdingRepository.b(),
        )

        /**
         * Needs only the bottom-sheet module's history use case.
         */
        internal fun provideHistoryBloc(
            module: ProfileBottomSheetBlocsModule,
            resolver: com.quanerex.android.crab_di_android.core.resolvers.b
        ) = HandleHistoryBloc(
            module.bottomSheetUseCasesModule.getHistoryUseCase.b(),
        )

        /**
         * Builds the undo bloc from the show-hidden-account use case.
         */
        internal fun provideUndoDeleteAccountBloc(
            module: ProfileBottomSheetBlocsModule,
            resolver: com.quanerex.android.crab_di_android.core.resolvers.b
        ) = HandleUndoDeleteAccountBloc(
            module.bottomSheetUseCasesModule.showHiddenAccountUseCase.b(),
        )

        /**
         * Bundles the four blocs in the order profile, history, undo delete, set favorite by
         * calling b() on each private field; since those fields are initialized before
         * blocProfileFactory, they are already set whenever its registered lambda runs.
         */
        internal fun provideBlocProfileFactory(
            module: ProfileBottomSheetBlocsModule,
            resolver: com.quanerex.android.crab_di_android.core.resolvers.b
        ) = ProfileBlocsGroup(
            module.handleProfileBloc.b(),
            module.handleHistoryBloc.b(),
            module.handleUndoDeleteAccountBloc.b(),
            module.handleSetFavoriteAccountProfileBloc.b()
        )
    }
}
