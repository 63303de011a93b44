/*
 * The closed set of one-shot outcomes that the dashboard view model posts to its observer, each
 * carrying only the data the screen needs to navigate, report an error or show content.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.dollarmep.dto.Content

sealed class DashboardEvent {
    data class GoToCalculator(val user: User) : DashboardEvent()
    data class ShowMessageError(val title: String, val codeError: String, val statusCode: Int?) :
        DashboardEvent()

    data class ShowInteractionScreen(val interactionScreen: InteractionScreen) : DashboardEvent()
    data class ShowInfo(val content: Content) : DashboardEvent()
}
