/*
 * Declares the "transfer-components-metadata" handler and maps its "/get-selected-metadata" path
 * to TCOGetMetadataAction.
 */
package com.quanerex.android.transfers_components.metadata.actions.handler

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.transfers_components.metadata.actions.TCOGetMetadataAction

class TCOMetadataActionHandler: ActionHandler2("transfer-components-metadata") {
    init {
        registerAction(::TCOGetMetadataAction, "/get-selected-metadata")
    }
}
