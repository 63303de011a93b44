/*
 * Mobile action that takes arg directly or from a deep link's query parameter, and returns it
 * unchanged as a success result.
 */
package com.quanerex.android.ccapcommons.features.reauth.mobileaction.action

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class ReauthAction(private val arg: String) : Action<String> {

    /**
     * Throws IllegalArgumentException when the link has no arg parameter.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter("arg")
            ?: throw IllegalArgumentException("arg is required")
    )

    override suspend fun execute(
        client: ActionClient
    ): Result<String> {

        return Result.success(arg)
    }

    override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Requested()
}
