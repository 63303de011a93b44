package com.quanerex.android.modalsengine.repository.dataSources;

import com.quanerex.android.modalsengine.model.ModalsEngineResponse;
import com.quanerex.android.modalsengine.model.Result;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of the modals: a flow that emits Loading, then the modal or the error.
 */
public interface ModalsDataSource {
    Flow<Result<ModalsEngineResponse>> getModal(String modalId);
}
