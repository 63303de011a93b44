/*
 * Holds one FlowRepository in a public final field set by the constructor, with no behavior of its
 * own.
 */
package com.quanerex.android.traceability.core.action.flow;

import androidx.annotation.NonNull;

import com.quanerex.android.traceability.core.domain.flow.FlowRepository;

public final class FlowCheckAction {

    @NonNull
    public final FlowRepository flowRepository;

    public FlowCheckAction(@NonNull final FlowRepository flowRepository) {
        this.flowRepository = flowRepository;
    }
}
