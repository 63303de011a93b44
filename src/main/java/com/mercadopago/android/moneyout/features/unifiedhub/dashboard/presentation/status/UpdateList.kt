/*
 * A TransferOutcome carrying a list of RecentAccount that may be null, which stays distinct from
 * an empty list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

data class UpdateList(val list: List<RecentAccount>?) : TransferOutcome
