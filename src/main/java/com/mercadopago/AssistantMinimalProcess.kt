/*
 * Starts the assistant bootstrap on a Dispatchers.Default coroutine so the caller returns at once,
 * passing a start task built with 2.
 */
package com.mercadopago

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun MainApplication.onCreateAssistantMinimal() {
    CoroutineScope(Dispatchers.Default).launch {
        // this@ picks the application receiver; a plain this here would be the coroutine scope.
        val application = this@onCreateAssistantMinimal
        AssistantBootstrap.start(application, AssistantStartTask(application, 2))
    }
}
