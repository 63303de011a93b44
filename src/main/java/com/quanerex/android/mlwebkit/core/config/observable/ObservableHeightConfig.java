/*
 * Keeps a height state that starts at InitialState; writers set mutableHeight, and readers collect
 * heightFlow, a read-only view of the same state.
 */
package com.quanerex.android.mlwebkit.core.config.observable;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ObservableHeightConfig {
    public final MutableStateFlow mutableHeight = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
    public final StateFlow heightFlow = FlowKt.asStateFlow(this.mutableHeight);
}
