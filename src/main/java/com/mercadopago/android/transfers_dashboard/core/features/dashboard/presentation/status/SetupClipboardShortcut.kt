/*
 * Dashboard status carrying a flowId and a journeyId, both non-null strings.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class SetupClipboardShortcut(val flowId: String, val journeyId: String) : DashboardStatus
