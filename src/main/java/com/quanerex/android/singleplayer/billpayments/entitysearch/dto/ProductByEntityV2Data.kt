/*
 * One product item with an optional name, image and button action, any of which may be null.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

@Model
data class ProductByEntityV2Data(
    val name: String?,
    val image: Image?,
    val action: ButtonAction?
) : java.io.Serializable {

    companion object {
        /**
         * This differs from ProductByEntityV2Response's value, because each class keeps its own to
         * check deserialization.
         */
        private const val serialVersionUID: Long = 9034523764584309422L
    }
}
