/*
 * Describes one row of a generic list as an immutable data class, where Gson fills each property
 * from the JSON field of the same name, except info, which it reads from the "when" field. Apart
 * from componentType and id, every property is nullable, so a row may carry any subset of texts,
 * images, a button, a deeplink, a barcode or required parameters. componentType and trackId
 * satisfy the BaseDTO contract. The companion factory builds a minimal row in code instead of from
 * JSON.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

/**
 * DTO for a generic list item.
 *
 * @property componentType          Component type.
 * @property trackId                Track id.
 * @property id                     Item id.
 * @property info                   Read from the "when" JSON field.
 */
data class GenericListItem(
    override val componentType: String,
    override val trackId: String?,
    val id: String,
    val alias: String?,
    @SerializedName("when") val info: String?,
    val reference: String?,
    val status: String?,
    val amount: String?,
    val image: Image?,
    val label: String?,
    val button: Button?,
    val deeplink: String?,
    val payDetail: String?,
    val rightIcon: Image?,
    val barcode: String?,
    val requiredData: List<RequiredParameter>?,
    val statusDetail: StatusViewDTO?,
    val alternativeImage: Image?,
    val paymentDescription: AndesTextViewDTO?,
    val segment: String?,
    val date: String?,
    val description: String?,
    val rightTitle: AndesTextViewDTO?,
    val rightDescription: AndesTextViewDTO?,
    val leftTitle: AndesTextViewDTO?,
    val leftDescription: AndesTextViewDTO?,
    val leftComplementaryDescription: AndesTextViewDTO?,
    val statusImage: Image?,
    val badgeImage: Image?
) : BaseDTO {

    /**
     * fromDebtId sets componentType to a fixed value and passes reference and barcode through
     * unchanged, null included. For example, fromDebtId("D1", null, "123") yields id "D1", barcode
     * "123", and null for reference and every other nullable property. Because this is a data
     * class, two calls with equal arguments produce equal items.
     */
    companion object {
        // Builds an item that only carries a debt id, a reference and a barcode.
        fun fromDebtId(debtId: String, reference: String?, barcode: String?) = GenericListItem(
            componentType = "",
            trackId = null,
            id = debtId,
            alias = null,
            info = null,
            reference = reference,
            status = null,
            amount = null,
            image = null,
            label = null,
            button = null,
            deeplink = null,
            payDetail = null,
            rightIcon = null,
            barcode = barcode,
            requiredData = null,
            statusDetail = null,
            alternativeImage = null,
            paymentDescription = null,
            segment = null,
            date = null,
            description = null,
            rightTitle = null,
            rightDescription = null,
            leftTitle = null,
            leftDescription = null,
            leftComplementaryDescription = null,
            statusImage = null,
            badgeImage = null
        )
    }
}
