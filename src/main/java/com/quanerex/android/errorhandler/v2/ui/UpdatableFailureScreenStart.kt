/*
 * Seeds a state flow with the first fetched config and a Ref with the first error code. It then
 * re-renders on each emission of the component's state flow. Both holders persist across
 * emissions, so a refetch made for one emission is reused by later ones.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.ui.model.ErrorScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

/**
 * Starts observing error component state changes and creates UI for failure screen.
 */
class UpdatableFailureScreenStart(
    private val errorComponent: ErrorScreenState,
    private val isRestyled: Boolean,
    private val isFeatureFlagAndesXEnabled: Boolean,
    private val isEnsureLifecycleOwnerEnabled: Boolean,
    private val root: ViewGroup
) {
    suspend fun start() {
        val screenConfigFlow = MutableStateFlow(value = errorComponent.fetchFailureData(isRestyled))
        val errorCode = Ref.ObjectRef<String>().apply {
            element = errorComponent.errorCode
        }
        // collectLatest cancels an unfinished observe when a new state arrives. Only a true
        // emission refetches; false or null re-render the stored config.
        errorComponent.stateFlow().collectLatest {
            UpdatableFailureScreenObserve(
                screenConfigFlow,
                errorCode,
                errorComponent,
                isRestyled,
                isFeatureFlagAndesXEnabled,
                isEnsureLifecycleOwnerEnabled,
                root
            ).observe(it == true)
        }
    }
}
