/*
 * Pairs a NavigationModel, used as the deep-link provider, with the navigation component; the
 * class declares no methods.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.domain.model.NavigationModel

class NavigateToDeeplink(
    val deepLinkProvider: NavigationModel,
    val navigationComponent: NavigationPresentationContract
)
