package com.quanerex.android.fuji.maskable

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

/**
 * Routes "fuji_maskable" actions: "/get" reads the flag and "/set" changes it.
 */
internal class FujiMaskableActionHandler : ActionHandler2(id = "fuji_maskable") {
    init {
        registerAction(
            id = "/get",
            actionFactory = GetMaskableMobileAction.Companion::factory,
        )

        registerAction(
            id = "/set",
            actionFactory = SetMaskableMobileAction.Companion::factory,
        )
    }
}
