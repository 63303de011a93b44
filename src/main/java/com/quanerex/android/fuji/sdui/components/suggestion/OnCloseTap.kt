/*
 * Runs the supplied action executor, suspending until its execute call returns.
 */
package com.quanerex.android.fuji.sdui.components.suggestion

import com.quanerex.android.fuji.sdui.core.ActionExecutor

internal suspend fun onCloseTap(onTap: ActionExecutor) {
    onTap.execute()
}
