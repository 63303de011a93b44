package com.quanerex.android.fuji.fintechui.text

import android.content.Context
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute

/**
 * Suspend function to open the given link through the mobile actions executor,
 * which requires the context and the link.
 *
 * @param context The context is used to open the link.
 * @param link The link to open.
 */
internal suspend fun openAndesLink(context: Context, link: String) {
    // The link is passed on as given; no check is made here, and the last argument stays null.
    ActionExecutor.execute(ActionClient(context, false), link, null)
}
