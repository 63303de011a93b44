/*
 * Holds the congrats screen data taken from a resolve response.
 */
package com.quanerex.android.reseller.seller.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.reseller.seller.data.dtos.Action
import com.quanerex.android.reseller.seller.data.dtos.Body
import com.quanerex.android.reseller.seller.data.dtos.Header

/**
 * Only statusDetail and body may be null; actions is never null but can be empty.
 */
@Model
data class CongratsModel(
    val headerBuilder: Header,
    val status: String,
    val statusDetail: String?,
    val body: Body?,
    val actions: List<Action>,
)
