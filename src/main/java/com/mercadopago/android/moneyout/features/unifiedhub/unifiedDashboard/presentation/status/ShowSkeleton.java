/*
 * Stateless DashboardSkeletonState singleton whose private constructor leaves INSTANCE as the only
 * object. It compares equal to any ShowSkeleton.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

import org.jetbrains.annotations.NotNull;

public final class ShowSkeleton
implements DashboardSkeletonState {
    public static final ShowSkeleton INSTANCE = new ShowSkeleton();

    private ShowSkeleton() {
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowSkeleton)) return false;
        return true;
    }

    public int hashCode() {
        // A constant hash matches equals, because all ShowSkeleton objects are equal.
        return -136333156;
    }

    @NotNull
    public String toString() {
        return "ShowSkeleton";
    }
}
