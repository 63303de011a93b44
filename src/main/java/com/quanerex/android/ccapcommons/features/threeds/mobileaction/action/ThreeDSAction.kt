/*
 * Mobile action that reads directory_server and message_version from a deep link and returns them
 * joined by a single space.
 */
package com.quanerex.android.ccapcommons.features.threeds.mobileaction.action

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class ThreeDSAction(
    private val directoryServer: String?,
    private val messageVersion: String?
) : Action<String> {

    /**
     * Missing parameters stay null without any check, so execute puts the text null in their
     * place: server ds1 with no version gives "ds1 null".
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter("directory_server"),
        deeplink.getQueryParameter("message_version")
    )

    override suspend fun execute(
        client: ActionClient
    ): Result<String> = Result.success("$directoryServer $messageVersion")

    override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Requested()

    companion object
}
