/*
 * Maps three path strings under the "transfer-component" scope to action constructors. The scope
 * goes to ActionHandler2, and the init block registers each constructor, so all three are in place
 * once the handler is built.
 */
package com.quanerex.android.transfers_components.core.mobileactions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class TransfersComponentsActionHandler : ActionHandler2(SCOPE) {
    init {
        registerAction(::TransferInitComponentAction, INIT_COMPONENT)
        registerAction(::GeoSuggestionDismissAction, GEO_SUGGESTIONS_DISMISS)
        registerAction(::TransferComponentsNavigationAction, NAVIGATE)
    }

    private companion object {
        const val SCOPE = "transfer-component"
        const val INIT_COMPONENT = "/init-component"
        const val GEO_SUGGESTIONS_DISMISS = "/geo-suggestion-dismiss-modal"
        const val NAVIGATE = "/navigate"
    }
}
