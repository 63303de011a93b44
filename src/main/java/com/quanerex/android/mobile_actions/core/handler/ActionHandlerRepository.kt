package com.quanerex.android.mobile_actions.core.handler

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository based on the declaration of handlers from action processors.
 */
internal object ActionHandlerRepository {
    private var job: Job? = null

    fun initialize(vararg actionHandlers: () -> List<ActionHandler2>) {
        check(job == null) { "ActionHandlerRepository can only be initialized once." }
        ActionRouter.currentScheme = "walletapp"
        job = CoroutineScope(Job()).launch {
            setHandlers(actionHandlers, "walletapp")
        }
    }

    suspend fun getActionFactory(uri: Uri): Result<(Uri, Bundle) -> Action<*>> =
        withContext(Dispatchers.IO) {
            resolveActionFactory(uri)
        }
}
