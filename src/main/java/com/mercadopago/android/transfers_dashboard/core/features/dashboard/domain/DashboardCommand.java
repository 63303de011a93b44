/*
 * Empty interface that declares no methods, so implementing it only tags a type as a dashboard
 * command.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain;

public interface DashboardCommand {
}
