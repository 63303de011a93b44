/*
 * Kotlin two-argument function that receives an error and retry info. It forwards the error, with
 * the stored repository and API name, to the static RestPayerInfoRepository.trackError and returns
 * Unit. The variant value selects a switch branch, and each branch makes the same call.
 */
package com.quanerex.android.instore.buyerqr.repository;

import com.quanerex.android.instore.commons.retry.RetryInfo;
import com.quanerex.android.instore.core.utils.ApiName;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tracks the error of a failed retry for the given API.
 */
public final class RetryErrorHandler implements Function2 {
    /**
     * Set once in the constructor; invoke reads all three on each call.
     */
    public final int variant;
    public final RestPayerInfoRepository repository;
    public final ApiName apiName;

    public RetryErrorHandler(RestPayerInfoRepository repository, ApiName apiName, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.apiName = apiName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = variant;
        // The casts throw ClassCastException when the caller passes other types: the first
        // argument must be a Throwable and the second a RetryInfo.
        Throwable error = (Throwable) obj;
        // the retry info is not needed to track the error
        RetryInfo retryInfo = (RetryInfo) obj2;
        switch (currentVariant) {
            case 0:
                RestPayerInfoRepository.trackError(repository, error, apiName);
                // Unit.INSTANCE is the value a Kotlin function with a Unit result returns.
                return Unit.INSTANCE;
            case 1:
                RestPayerInfoRepository.trackError(repository, error, apiName);
                return Unit.INSTANCE;
            default:
                RestPayerInfoRepository.trackError(repository, error, apiName);
                return Unit.INSTANCE;
        }
    }
}
