/*
 * Wraps a nullable list of RecentAccounts.RecentAccount as a StatusCallback, so null stays
 * distinct from an empty list.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts

data class UpdateList(val list: List<RecentAccounts.RecentAccount>?) : StatusCallback
