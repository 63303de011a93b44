package com.quanerex.android.nfcpayments.core.initialization.tracks.initTracker;

import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess;

/**
 * Tracks the start, success and error of an SDK initialization process.
 */
public interface InitTracker {
    void trackStart(SdkInitProcess useCase);

    void trackSuccess(SdkInitProcess useCase);

    void trackError(SdkInitProcess useCase);
}
