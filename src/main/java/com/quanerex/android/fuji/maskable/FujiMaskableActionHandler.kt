/*
 * Registers the get and set maskable actions under the "fuji_maskable" handler, routing "/get" and
 * "/set" to their factories.
 */
package com.quanerex.android.fuji.maskable

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

internal class FujiMaskableActionHandler : ActionHandler2("fuji_maskable") {
    init {
        registerAction(
            GetMaskableMobileAction.Companion::factory,
            "/get",
        )

        registerAction(
            SetMaskableMobileAction.Companion::factory,
            "/set",
        )
    }
}
