/*
 * Pairs two non-null images, a primary and a secondary, for a toggle.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
data class ImageToggle(
    val primaryImage: Image,
    val secondaryImage: Image
) : Serializable {
    companion object {
        /**
         * The UID must stay stable so that previously serialized instances still deserialize.
         */
        private const val serialVersionUID = 920122L
    }
}
