/*
 * Describes one action inside that info block; every field may be null, and trackingInfo is typed
 * only as Any.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISShellboxAdditionalInfoAction(
    val id: String?,
    val label: String?,
    val link: String?,
    val type: String?,
    val trackingInfo: Any?,
)
