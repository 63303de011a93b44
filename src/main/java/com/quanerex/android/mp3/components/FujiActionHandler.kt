/*
 * Registers the startup action factory at "/startup" under the "fuji" handler.
 */
package com.quanerex.android.mp3.components

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class FujiActionHandler : ActionHandler2("fuji") {
    init {
        registerAction(FujiStartupAction.factory(), "/startup")
    }
}
