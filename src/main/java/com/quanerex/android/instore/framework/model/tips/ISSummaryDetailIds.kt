/*
 * Groups five nullable string identifiers, one for each summary category, and none of them is
 * required.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Each field may be null independently, so code reading them must handle any subset being absent.
 */
@Model
data class ISSummaryDetailIds(
    val purchase: String?,
    val discount: String?,
    val charges: String?,
    val tips: String?,
    val total: String?
) : Serializable
