/*
 * Empty marker interface. ShowSkeleton is the implementer shown here.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status;

public interface DashboardSkeletonState {
}
