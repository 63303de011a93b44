/*
 * Assembles an ActivityScreenViewModel from navigation, activity, developer-settings, core and
 * UI-state dependencies, all resolved from one ServiceLocator instance on each call.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.model.ActivityModel
import com.mercadopago.selling.activity.presentation.viewmodel.ActivityScreenViewModel
import com.mercadopago.selling.activity.ui.state.domain.ActivityUiState
import com.mercadopago.selling.core.domain.model.CoreModel
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogContract
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository

internal class SellingActivityModuleLoad7 : () -> ActivityScreenViewModel {
    override fun invoke(): ActivityScreenViewModel {
        // Holding the instance in a local means every lookup and the locator passed to the view
        // model are the same object.
        val locator = ServiceLocator.instance
        // The constructor order differs from the lookup order: contract, activity model, locator,
        // presenter, repository, developer settings, core model, then UI state.
        val navigationContract = locator.resolve(NavigationContract::class.java)
        val navigationPresenter = locator.resolve(NavigationPresenter::class.java)
        val activityModel = locator.resolve(ActivityModel::class.java)
        val navigationRepository = locator.resolve(NavigationRepository::class.java)
        val developerSettings = locator.resolve(DeveloperSettingsLogContract::class.java)
        val coreModel = locator.resolve(CoreModel::class.java)
        // The UI state is resolved, not constructed here, like every other dependency of this view
        // model.
        val uiState = locator.resolve(ActivityUiState::class.java)
        // The view model also receives the locator itself.
        return ActivityScreenViewModel(
            navigationContract,
            activityModel,
            locator,
            navigationPresenter,
            navigationRepository,
            developerSettings,
            coreModel,
            uiState
        )
    }
}
