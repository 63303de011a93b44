/*
 * Binds three card registration action factories to paths on a handler created with the
 * "card_form" key, passing factory references rather than built actions.
 */
package com.quanerex.android.mobileactions.di.module

import com.quanerex.android.mobileactions.actions.registration.CardFormNoTransactionalRegistrationAction
import com.quanerex.android.mobileactions.actions.registration.CardFormRegistrationAction
import com.quanerex.android.mobileactions.actions.registration.CardFormRegistrationByTTeAction

class CardFormMobileActionHandler : com.quanerex.android.mobile_actions.core.handler.ActionHandler2("card_form") {
    /**
     * Runs after the base constructor has received "card_form", so every new handler instance
     * registers all three paths.
     */
    init {
        registerAction(CardFormRegistrationAction.Companion::factory, "/registration")
        registerAction(CardFormRegistrationByTTeAction.Companion::factory, "/registration/tte")
        registerAction(
            CardFormNoTransactionalRegistrationAction.Companion::factory,
            "/non_transactional_registration",
        )
    }
}
