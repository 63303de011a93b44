package com.mercadopago.selling.activity.presentation.viewmodel

import com.mercadopago.selling.activity.domain.model.ActivityModel
import com.mercadopago.selling.activity.ui.state.domain.ActivityUiStateRepository
import com.mercadopago.selling.core.domain.model.CoreModel
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogContract
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ActivityScreenViewModel(
    val activityContract: NavigationContract,
    val navigationPresenter: NavigationPresenter,
    val model: ActivityModel,
    val serviceLocator: Any?,
    val navigationRepository: NavigationRepository,
    val developerSettings: DeveloperSettingsLogContract,
    val coreModel: CoreModel,
    val uiStateRepository: ActivityUiStateRepository
)
