/*
 * Returns the transfer metadata currently selected in ClipboardTracker as the result of this
 * action, wrapped in a Result.
 */
package com.quanerex.android.transfers_components.metadata.actions

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.transfers_components.metadata.ClipboardTracker
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput

class TCOGetMetadataAction(): Action {
    // The deeplink is accepted for the handler's factory signature but is not used.
    constructor(deeplink: Uri) : this()

    override suspend fun execute(client: ActionClient): Result<TransferRequestUserInput?> {
       return runCatching {
            // When nothing is selected, the exception is caught by runCatching, so callers get a
            // failed Result rather than a successful null, even though the declared type allows
            // null.
            ClipboardTracker.getSelectedMetadata() ?: throw Exception("No metadata found")
        }
    }

    override suspend fun getLoadingType() = Action.LoadingType.Default
}
