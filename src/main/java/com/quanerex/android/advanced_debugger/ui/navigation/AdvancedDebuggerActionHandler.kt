/*
 * Subclasses ActionHandler2, passing only the "advanced_debugger" string to its constructor.
 */
package com.quanerex.android.advanced_debugger.ui.navigation

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class AdvancedDebuggerActionHandler : ActionHandler2(
    "advanced_debugger"
)
