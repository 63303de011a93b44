/*
 * Keeps account manager data in memory: a state flow holding the latest response, which reads null
 * until a value is set, and a string-to-string map that iterates in insertion order.
 */
package com.mercadopago.android.moneyout.features.accountManager.data.datasource.local;

import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountManagerLocalCache {
    public final MutableStateFlow<AccountManagerResponse> state = StateFlowKt.MutableStateFlow(null);
    public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
}
