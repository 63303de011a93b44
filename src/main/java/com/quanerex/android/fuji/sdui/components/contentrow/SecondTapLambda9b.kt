package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ExecutableTapAction
import com.quanerex.android.fuji.sdui.core.TapAction
import kotlinx.coroutines.CoroutineScope

/**
 * Execution and the cast happen on invocation; building the lambda never fails.
 */
@Suppress("FunctionName")
private fun SecondTapLambda(secondTap: TapAction): suspend CoroutineScope.() -> Unit = {
    (secondTap as ExecutableTapAction).execute()
}
