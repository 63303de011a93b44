package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ExecutableTapAction
import com.quanerex.android.fuji.sdui.core.TapAction
import kotlinx.coroutines.CoroutineScope

/**
 * A non-executable action throws ClassCastException when invoked, not when built here.
 */
@Suppress("FunctionName")
private fun FirstTapLambda(firstTap: TapAction): suspend CoroutineScope.() -> Unit = {
    (firstTap as ExecutableTapAction).execute()
}
