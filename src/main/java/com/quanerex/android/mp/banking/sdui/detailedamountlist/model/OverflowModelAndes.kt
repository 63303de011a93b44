/*
 * Same shape as OverflowModel, used by the Andes list model.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountlist.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only eventData has a default.
 */
@Model
data class OverflowModelAndes(
    val text: String?,
    val url: String?,
    val eventData: Map<String, Any>? = null
)
