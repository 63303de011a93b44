/*
 * Builds a failure screen config and hands it to DynamicFailureScreenRender on the main thread.
 * The dynamic data wins whenever it is non-null, and only then are the dynamic component's
 * callback and error code used in place of the default component's.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.ui.model.DefaultErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.DynamicErrorComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads failure screen configuration, choosing between static or dynamic content.
 */
class DynamicFailureScreenLoad(
    private val errorComponent: DefaultErrorComponent,
    private val isRestyled: Boolean,
    private val dynamicErrorComponent: DynamicErrorComponent,
    private val isAndesXEnabled: Boolean,
    private val isEnsureLifecycleOwnerEnabled: Boolean,
    private val root: ViewGroup
) {
    suspend fun load() {
        val value = errorComponent.getScreenData(isRestyled)
        val dynamicScreenData = dynamicErrorComponent.fetchFailureData(isRestyled)
        // A null dynamic result falls back to the static data with defaultActionCallback. The
        // error code lambda reads its component only when invoked, and orEmpty turns a null code
        // into an empty string.
        val screenConfig = if (dynamicScreenData == null) {
            FailureScreenConfig(
                screenData = value,
                onViewCreated = dynamicErrorComponent.defaultActionCallback(),
                onGetErrorCode = { errorComponent.errorCode.orEmpty() }
            )
        } else {
            FailureScreenConfig(
                screenData = dynamicScreenData,
                onViewCreated = dynamicErrorComponent.actionCallback(),
                onGetErrorCode = { dynamicErrorComponent.errorCode.orEmpty() }
            )
        }
        // Views are only changed on the main thread, so rendering switches to Dispatchers.Main.
        // load suspends until render returns.
        withContext(Dispatchers.Main) {
            DynamicFailureScreenRender(
                isAndesXEnabled,
                isEnsureLifecycleOwnerEnabled,
                root,
                screenConfig,
                dynamicErrorComponent,
                isRestyled
            ).render()
        }
    }
}
