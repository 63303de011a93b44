/*
 * Gives callers one suspend entry point for running mobile actions with the held Android context.
 */
package com.quanerex.android.px.pmselector.internal.provider

import android.content.Context
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute

class MobileActionsProvider(private val context: Context) {

    /**
     * A fresh ActionClient is built on every call, so the site-support flag applies only to that
     * call.
     */
    suspend fun execute(action: String?, bundle: Bundle?, currentSiteSupported: Boolean) = ActionExecutor.execute(ActionClient(context, currentSiteSupported), action, bundle)

}
