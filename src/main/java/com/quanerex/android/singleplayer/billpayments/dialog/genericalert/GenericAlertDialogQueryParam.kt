/*
 * A Serializable payload for GenericAlertDialog. Its buttons and trackId default to null, so
 * callers may pass only the texts and the image.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.genericalert

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

import java.io.Serializable

@Model
class GenericAlertDialogQueryParam(
    val title: String,
    val description: String,
    val image: Image?,
    val buttonPrimary: Button? = null,
    val buttonSecondary: Button? = null,
    val trackId: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps previously serialized instances readable after compatible
         * class changes.
         */
        private const val serialVersionUID = 3153424817136589521L
    }
}
