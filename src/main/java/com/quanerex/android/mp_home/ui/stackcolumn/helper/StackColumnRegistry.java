/*
 * Keeps column states keyed by index in an observable snapshot map, plus the selected index used
 * to look one up.
 */
package com.quanerex.android.mp_home.ui.stackcolumn.helper;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState;

public final class StackColumnRegistry {

    public final SnapshotStateMap columns = SnapshotStateKt.mutableStateMapOf();

    public Integer selectedIndex;

    public final StackColumnState currentColumn() {
        Integer index = selectedIndex == null ? null : (Integer) selectedIndex.intValue();
        // Returns null when nothing is selected or when no column is stored under that index.
        return (index != null) ? (StackColumnState) columns.get(index) : null;
    }
}
