package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ExecutableTapAction
import com.quanerex.android.fuji.sdui.core.TapAction
import kotlinx.coroutines.CoroutineScope

/**
 * The cast runs only when the lambda executes, so non-executable actions fail then.
 */
@Suppress("FunctionName")
private fun OnTapLambda(onTap: TapAction): suspend CoroutineScope.() -> Unit = {
    (onTap as ExecutableTapAction).execute()
}
