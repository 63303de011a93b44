package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
data class DebinV2DashboardResponse(
    val groups: List<GroupsItem>?,
    val track: Track?
)
