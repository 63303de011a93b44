package com.galtador.tpcsdk.manager.listener;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.model.ResultProvider;

/**
 * A callback interface for delivering transaction results.
 */
public interface TransactionCallback {
    /**
     * Invoked when a transaction completes successfully.
     * @param response Transaction result payload.
     */
    void onSuccess(ResultProvider response);

    /**
     * Invoked when a transaction fails.
     *
     * @param error TPCSDKException describing the failure cause.
     */
    void onFailure(TPCSDKException error);

    /**
     * Invoked when a transaction flow begins.
     */
    void onStart();
}
