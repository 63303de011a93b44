/*
 * A DashboardState holding a non-null list of WithDrawMethod entries, which may still be empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod

data class ShowWithdrawMethods(

    val data: List<WithDrawMethod>

) : DashboardState
