/*
 * Marker interface with no members, implemented by the dashboard view type.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view;

public interface TransferDashboardContract {
}
