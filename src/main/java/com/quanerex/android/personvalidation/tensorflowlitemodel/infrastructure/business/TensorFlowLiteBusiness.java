/*
 * Owns a TensorFlowLiteModelRepository built at construction with fixed arguments and exposes it
 * as a final field; it has no other behavior.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.business;

import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.repository.TensorFlowLiteModelRepository;

public final class TensorFlowLiteBusiness {

    public final TensorFlowLiteModelRepository repository;

    public TensorFlowLiteBusiness() {
        this.repository = new TensorFlowLiteModelRepository(null, 1, null);
    }
}
