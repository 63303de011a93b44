package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase;

import kotlinx.coroutines.flow.Flow;

/**
 * A use case run with params of type P, giving its results of type R as a flow.
 */
public interface UseCase<P, R> {
    Flow<R> execute(P params);
}
