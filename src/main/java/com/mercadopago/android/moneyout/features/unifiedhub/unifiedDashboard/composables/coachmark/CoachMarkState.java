/*
 * Keeps coach mark state in a snapshot-backed map, so Compose recomposes readers when entries
 * change.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class CoachMarkState {

    public final SnapshotStateMap states = SnapshotStateKt.mutableStateMapOf();
}
