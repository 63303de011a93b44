package com.quanerex.android.errorhandler.v2.ui

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.ui.model.ErrorScreenState
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Observes changes in the failure screen configuration and updates the UI accordingly.
 */
class UpdatableFailureScreenObserve(
    private val screenConfigFlow: MutableStateFlow<FailureScreenErrorData?>,
    private val errorCode: Ref.ObjectRef<String>,
    private val errorComponent: ErrorScreenState,
    private val isRestyled: Boolean,
    private val isFeatureFlagAndesXEnabled: Boolean,
    private val isEnsureLifecycleOwnerEnabled: Boolean,
    private val root: ViewGroup
) {
    /**
     * Updates the error screen state and triggers rendering on the main thread.
     *
     * When [isUpdate] is true, the screen configuration flow is updated with freshly
     * fetched data and the error code is refreshed from the component. The latest
     * configuration is then rendered on the Main dispatcher.
     */
    suspend fun observe(isUpdate: Boolean) {
        // When isUpdate is false, nothing is fetched and the cached config and error code are
        // rendered again.
        if (isUpdate) {
            // The fetched result replaces the stored value outright. A null result clears it, and
            // the screen then renders the fallback view.
            screenConfigFlow.update {
                errorComponent.fetchFailureData(isRestyled)
            }
            // The Ref is shared with the starter, so this refreshed code is kept for later
            // emissions that don't fetch.
            errorCode.element = errorComponent.errorCode
        }

        // The value is read after the update so the render sees freshly fetched data.
        val value = screenConfigFlow.value
        withContext(Dispatchers.Main) {
            UpdatableFailureScreenRender(
                isFeatureFlagAndesXEnabled,
                value,
                isEnsureLifecycleOwnerEnabled,
                root,
                errorCode,
                errorComponent,
                isRestyled
            ).render()
        }
    }
}
