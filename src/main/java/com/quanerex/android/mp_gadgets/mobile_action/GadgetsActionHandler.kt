/*
 * Registers this module's actions under one host, mapping each path to a factory that builds an
 * action from the incoming Uri.
 */
package com.quanerex.android.mp_gadgets.mobile_action

import android.net.Uri
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.mp_gadgets.mobile_action.configuration.AssistantAction
import com.quanerex.android.mp_gadgets.mobile_action.configuration.GadgetsStartupAction
import com.quanerex.android.mp_gadgets.mobile_action.configuration.ShortcutAction

class GadgetsActionHandler : ActionHandler2(HOST) {
    companion object {
        private const val HOST = "gadgets"
        private const val SHORTCUT_PATH = "/shortcut"
        private const val ASSISTANT_PATH = "/assistant"
        private const val STARTUP_PATH = "/startup"
    }

    /**
     * The shortcut and assistant factories ignore the Uri and build fresh instances, while the
     * startup factory passes the Uri on to its create function.
     */
    init {
        registerAction({ _: Uri -> ShortcutAction() }, SHORTCUT_PATH)
        registerAction({ _: Uri -> AssistantAction() }, ASSISTANT_PATH)
        registerAction(GadgetsStartupAction.Companion::create, STARTUP_PATH)
    }
}
