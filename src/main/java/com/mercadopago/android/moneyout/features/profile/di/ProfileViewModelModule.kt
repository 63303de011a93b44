/*
 * Declares how a ProfileViewModel and the ViewStateHolder it needs are built, using the inherited
 * dependencyModuleContainer. The init block first registers a singleton DefaultViewStateHolder and
 * wraps its key in a delegate. It then registers a factory whose lambda builds ProfileViewModel
 * from ProfileUseCasesModule's listenProfileUseCase and that holder. Finally it exposes the
 * ViewModel through a ViewModelDelegate keyed with the same type as its definition.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ContactActionsUseCase
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileViewModel

class ProfileViewModelModule : DependencyModule() {

    private val dispatcher: DependencyDelegate<ViewStateHolder>

    private val profileBottomSheetUseCasesModule: ProfileUseCasesModule

    val profileViewModel: ViewModelDelegate<ProfileViewModel>

    init {
        val dispatcherContainer = dependencyModuleContainer
        dispatcherContainer.addDefinition(
            "",
            ViewStateHolder::class.java,
            SingletonDefinitionLambda("", { DefaultViewStateHolder() }, dispatcherContainer)
        )
        dispatcher = DependencyDelegate(DependencyKey("", ViewStateHolder::class.java), this)

        profileBottomSheetUseCasesModule = ProfileUseCasesModule

        val viewModelContainer = dependencyModuleContainer
        viewModelContainer.addDefinition(
            "",
            ProfileViewModel::class.java,
            FactoryDefinitionLambda("", {
                // The lambda reads dispatcher and the use-case module when it runs, not when it is
                // registered. The as cast throws if the resolved use case is null or is not a
                // ContactActionsUseCase.
                ProfileViewModel(
                    profileBottomSheetUseCasesModule.listenProfileUseCase.resolve() as ContactActionsUseCase, dispatcher.resolve()
                )
            }, viewModelContainer)
        )
        profileViewModel = ViewModelDelegate(DependencyKey("", ProfileViewModel::class.java), this)
    }
}
