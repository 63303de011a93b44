/*
 * Stateless DashboardStatus singleton whose private constructor leaves INSTANCE as the only
 * object. It compares equal to any CloseBottomSheet.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

import org.jetbrains.annotations.NotNull;

public final class CloseBottomSheet
implements DashboardStatus {
    public static final CloseBottomSheet INSTANCE = new CloseBottomSheet();

    private CloseBottomSheet() {
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CloseBottomSheet)) return false;
        return true;
    }

    public int hashCode() {
        // A fixed hash stays consistent with equals, because every CloseBottomSheet is equal to
        // every other.
        return 1453548889;
    }

    @NotNull
    public String toString() {
        return "CloseBottomSheet";
    }
}
