/*
 * Holds one ApiCallRetrier, created when the holder is constructed, so each holder instance owns
 * its own retrier.
 */
package com.quanerex.android.remedies.infrastructure.bussiness;

import com.quanerex.android.remedies.infrastructure.repository.ApiCallRetrier;

public final class RepositoryHolder {

    public final ApiCallRetrier repository = new ApiCallRetrier();
}
