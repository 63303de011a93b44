/*
 * Keeps the profile in memory as a MutableStateFlow that starts at null, so readers see null until
 * a value is set.
 */
package com.mercadopago.android.moneyout.features.profile.data.datasource.local;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfileLocalDataSource {
    public final MutableStateFlow profileFlow = StateFlowKt.MutableStateFlow(null);
}
