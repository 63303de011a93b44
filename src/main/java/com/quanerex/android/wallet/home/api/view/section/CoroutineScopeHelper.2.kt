/*
 * Runs an ActionDispatcher block in a new coroutine on the IO dispatcher and returns without
 * waiting for it.
 */
package com.quanerex.android.wallet.home.api.view.section

import com.quanerex.android.andes.components.utils.dialog.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CoroutineScopeHelper {

    /**
     * Built anew on every read, so launches share no parent job.
     */
    private val coroutineScope: CoroutineScope
        get() = CoroutineScope(Dispatchers.IO)

    internal fun runOnIO(block: ActionDispatcher) {
        coroutineScope.launch { block() }
    }
}
