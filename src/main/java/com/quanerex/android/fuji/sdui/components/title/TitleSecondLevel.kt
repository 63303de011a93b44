package com.quanerex.android.fuji.sdui.components.title

import com.quanerex.android.fuji.sdui.core.FujiSDUIActionExecutableImp
import com.quanerex.android.fuji.sdui.core.ActionExecutor

// Runs the tap action through its executable implementation; the result is ignored.
suspend fun ActionExecutor.performTapAction() {
    (this as FujiSDUIActionExecutableImp).invoke()
}
