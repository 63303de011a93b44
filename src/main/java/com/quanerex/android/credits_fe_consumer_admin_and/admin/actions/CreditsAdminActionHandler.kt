/*
 * Registers a factory under the path "/" that builds an AdminAction from each incoming deeplink.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.actions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class CreditsAdminActionHandler : ActionHandler2("credits-consumer-administrator") {
    init {
        registerAction({ deeplink -> AdminAction(deeplink = deeplink) }, "/")
    }
}
