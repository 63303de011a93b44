/*
 * Creates an ActivityScreenViewModel by pulling its collaborators from ServiceLocator.instance:
 * the navigation contract, presenter and repository, the developer log settings, the core model,
 * the UI state repository and the ActivityModel, which is the type ActivityModelFactory assembles.
 * Each invoke yields a separate view model.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.presentation.viewmodel.ActivityScreenViewModel
import com.mercadopago.selling.activity.domain.model.ActivityModel
import com.mercadopago.selling.activity.ui.state.domain.ActivityUiStateRepository
import com.mercadopago.selling.core.domain.model.CoreModel
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogContract
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository

internal class ActivityScreenViewModelFactory : () -> ActivityScreenViewModel {

    override fun invoke(): ActivityScreenViewModel {
        // Besides the resolved objects, the locator instance itself is handed over, so the view
        // model can look up further dependencies after it is constructed rather than receiving
        // them all here.
        return ActivityScreenViewModel(
            activityContract = ServiceLocator.instance.get<NavigationContract>(),
            navigationPresenter = ServiceLocator.instance.get<NavigationPresenter>(),
            model = ServiceLocator.instance.get<ActivityModel>(),
            serviceLocator = ServiceLocator.instance,
            navigationRepository = ServiceLocator.instance.get<NavigationRepository>(),
            developerSettings = ServiceLocator.instance.get<DeveloperSettingsLogContract>(),
            coreModel = ServiceLocator.instance.get<CoreModel>(),
            uiStateRepository = ServiceLocator.instance.get<ActivityUiStateRepository>()
        )
    }
}
