package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor

// Runs the tap action; the returned result is ignored.
internal suspend fun ActionExecutor.runTapAction() {
    (this as ActionExecutor).execute()
}
