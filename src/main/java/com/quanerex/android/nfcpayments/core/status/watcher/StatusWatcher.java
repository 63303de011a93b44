/*
 * Contract exposing the current NfcStatus as a StateFlow, with calls to refresh, stop, and feed
 * AdditionalStatusData into the status.
 */
package com.quanerex.android.nfcpayments.core.status.watcher;

import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData;
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus;

import kotlinx.coroutines.flow.StateFlow;

public interface StatusWatcher {
    StateFlow<NfcStatus> getStatus();

    void refresh();

    void stop();

    void updateStatus(AdditionalStatusData additionalStatusData);
}
