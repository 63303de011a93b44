/*
 * Holds a top bar and a header together; both are nullable, so either may be absent.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.models

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar

data class HeaderState(val topBar: TopBar?, val header: Header?)
