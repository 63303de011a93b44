/*
 * Holds the content of a review-and-confirm screen: navigation bar, texts, header, item cards,
 * tracking data and extra data. Every field is nullable, so any part may be absent.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.HeaderCardDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.ItemCardDTO
import java.io.Serializable

@Model
data class ReviewAndConfirmScreenDTO(
    val navbar: ReviewAndConfirmNavBarDTO?,
    val from: String?,
    val trackId: String?,
    val faqDeeplink: String?,
    val title: String?,
    val subtitle: String?,
    val headerCard: HeaderCardDTO?,
    val cards: List<ItemCardDTO>?,
    val customCard: ItemCardDTO?,
    val trackParameters: Map<String, Any>?,
    val extraData: ReviewAndConfirmExtraData?
) : Serializable {
    companion object {
        /**
         * Fixes the Java serialization version, so instances serialized earlier still read back if
         * the class changes.
         */
        private const val serialVersionUID = 368547754987954L
    }
}
