/*
 * Registers the amount screen mobile action constructor with a handler named "amount_screen",
 * passing null as the second argument.
 */
package com.quanerex.android.amountscreen.di

import com.quanerex.android.amountscreen.model.action.AmountScreenMobileAction
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

internal class AmountScreenActionHandler : ActionHandler2("amount_screen") {
    init {
        registerAction(::AmountScreenMobileAction, null)
    }
}
