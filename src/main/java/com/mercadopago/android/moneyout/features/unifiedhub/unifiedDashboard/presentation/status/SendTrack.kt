/*
 * Dashboard status carrying a Track, which may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class SendTrack(val track: Track?) : DashboardStatus
