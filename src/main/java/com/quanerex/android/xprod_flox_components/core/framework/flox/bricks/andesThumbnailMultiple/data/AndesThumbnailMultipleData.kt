/*
 * Serializable model for a multiple-thumbnail brick; every field has a default, so fields missing
 * from input become null or an empty item list.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData

@Model
data class AndesThumbnailMultipleData(
    val type: String? = null,
    val items: List<ThumbnailMultipleItemData> = emptyList(),
    val shape: String? = null,
    val overflow: Int? = null,
    val size: String? = null,
) : BaseData<AndesThumbnailMultipleData>() {
    companion object {
        const val UI_TYPE = "xprodfe_thumbnail_multiple"
    }
}
