/*
 * Models a dialog with a title, description, image, up to two buttons and optional utility data,
 * as a data class with value equality and copy.
 */
package com.quanerex.android.singleplayer.billpayments.detail.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.UtilityDataDTO
import java.io.Serializable

/**
 * title, description and image have no defaults and must be passed; removeFromStack defaults to
 * false and the other fields default to null.
 */
@Model
data class DetailModal(
    val title: String?,
    val description: String?,
    val buttonPrimary: Button? = null,
    val buttonSecondary: Button? = null,
    val trackId: String? = null,
    val image: Image?,
    val utilityData: UtilityDataDTO? = null,
    val removeFromStack: Boolean = false
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 368547961254789L
    }
}
