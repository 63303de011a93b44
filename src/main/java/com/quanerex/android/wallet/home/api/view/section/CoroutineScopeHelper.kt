/*
 * Launches the plain, non-suspending block on Dispatchers.IO as a child of the given scope,
 * returning nothing to the caller.
 */
package com.quanerex.android.wallet.home.api.view.section

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object CoroutineScopeHelper {

    fun runOnIO(scope: CoroutineScope, block: () -> Unit) {
        scope.launch(Dispatchers.IO) {
            block()
        }
    }
}
