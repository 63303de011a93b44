/*
 * Holds one modal page's title, description and image, any of which may be null.
 */
package com.quanerex.android.singleplayer.billpayments.modal.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
data class GenericModalContent(
    val title: String?,
    val description: String?,
    val image: Image?,
) : Serializable {
    companion object {
        /**
         * Keeping this ID fixed keeps serialized instances readable.
         */
        private const val serialVersionUID = 832461073503951850L
    }
}
