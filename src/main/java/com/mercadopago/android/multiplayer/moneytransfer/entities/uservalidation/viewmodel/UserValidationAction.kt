/*
 * Events the user validation view model emits: one object per known validation status, plus
 * UpdateUI carrying a screen to render.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen

internal sealed class UserValidationAction {
    object Standby : UserValidationAction()
    object Processing : UserValidationAction()
    object Challenged : UserValidationAction()
    data class UpdateUI(val screen: DynamicActionsScreen) : UserValidationAction()
}
