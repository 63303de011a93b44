package com.quanerex.android.nfcpayments.core.status.watcher;

import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData;

import kotlinx.coroutines.flow.e0;

/**
 * Exposes status as a flow that can be refreshed, updated with extra data or stopped.
 */
public interface StatusWatcher {
    e0 getStatus();

    void refresh();

    void stop();

    void updateStatus(AdditionalStatusData additionalStatusData);
}
