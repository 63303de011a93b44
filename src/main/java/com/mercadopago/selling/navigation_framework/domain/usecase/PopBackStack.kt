/*
 * Holds the navigation state repository and the navigation component together; the class declares
 * no methods and keeps no other state.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository

class PopBackStack(
    val repository: NavigationStateRepository,
    val navigationComponent: NavigationPresentationContract
) {

}
