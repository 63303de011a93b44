/*
 * Holds the latest profile and history responses in two state flows that both start at null, plus
 * an insertion-ordered map. clear() resets both flows to null, profile first, and leaves the map's
 * entries in place.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.local;

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfileLocalDataSource {
    public final MutableStateFlow<ProfileResponse> profileState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<HistoryResponse> historyState = StateFlowKt.MutableStateFlow(null);
    public final LinkedHashMap cachedEntries = new LinkedHashMap<>();

    public final void clear() {
        ProfileResponse profile;
        HistoryResponse history;
        MutableStateFlow<ProfileResponse> profileFlow = this.profileState;
        do {
            profile = profileFlow.getValue();
        } while (!profileFlow.compareAndSet(profile, null));
        MutableStateFlow<HistoryResponse> historyFlow = this.historyState;
        do {
            history = historyFlow.getValue();
        } while (!historyFlow.compareAndSet(history, null));
    }
}
