/*
 * Declares the profile bottom sheet's DI bindings: a ViewStateHolder definition backed by
 * DefaultViewStateHolder, and a view model definition that builds BottomSheetProfileViewModel from
 * four providers in ProfileBottomSheetUseCasesModule plus that holder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.BottomSheetProfileViewModel

internal class ProfileBottomSheetViewModelModule : DependencyModule() {
    /**
     * Both definitions use an empty qualifier; the view model obtains this holder by calling
     * dispatcher.invoke() rather than by a type lookup.
     */
    private val dispatcher = single<ViewStateHolder>(
        definition = { DefaultViewStateHolder() },
        qualifier = "",
    )

    private val profileBottomSheetUseCasesModule = ProfileBottomSheetUseCasesModule

    /**
     * Arguments are positional, so their order must match BottomSheetProfileViewModel's
     * constructor; each provider is invoked only when this definition lambda runs.
     */
    internal val bottomSheetProfileViewModel = viewModel(
        qualifier = "",
        definition = {
            BottomSheetProfileViewModel(
                profileBottomSheetUseCasesModule.listenProfileUseCase.invoke(),
                profileBottomSheetUseCasesModule.listenHistoryUseCase.invoke(),
                profileBottomSheetUseCasesModule.getConfigTextsUseCase.invoke(),
                profileBottomSheetUseCasesModule.isProfileLocalDataCachedUseCase.invoke(),
                dispatcher.invoke()
            )
        }
    )
}
