/*
 * Starts the assistant bootstrap on a Dispatchers.Default coroutine so the caller returns at once,
 * passing a start task built with 1.
 */
package com.mercadopago

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun MainApplication.launchOnCreateAppInBackground() {
    CoroutineScope(Dispatchers.Default).launch {
        // this@ picks the application receiver; a plain this here would be the coroutine scope.
        val application = this@launchOnCreateAppInBackground
        AssistantBootstrap.start(application, AssistantStartTask(application, 1))
    }
}
