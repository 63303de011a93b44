/*
 * Holds the shape of an InSituV2 response as a tree of immutable data classes. The response
 * carries a status, a model block and a components block, and each entry in the components'
 * details list wraps one instruction content. That content groups an optional title, schedule,
 * description, badges, buttons and up to three reference blocks (QR code, bar code and card).
 * Small types such as text, action, numeric code, share and copy buttons are reused by several
 * parents, so editing one changes every place it appears. Every property is nullable, so consumers
 * must handle any field being absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insituv2

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle.TypographyApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.TracksApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class InSituV2ResponseApiModel(
    val status: String?,
    val model: InSituV2ModelApiModel?,
    val components: InSituV2ComponentsApiModel?,
) {

    /**
     * timeOut and hasPolling are passed through as raw values with no unit or default applied
     * here, so callers decide what a null means.
     */
    @Model
    @Keep
    data class InSituV2ModelApiModel(
        val redirect: String?,
        val timeOut: Long?,
        val hasPolling: Boolean?,
    )

    @Model
    @Keep
    data class InSituV2ComponentsApiModel(
        val details: List<InSituV2DetailApiModel>?,
        val tracks: TracksApiModel?,
    )

    /**
     * Titles, descriptions, buttons, navigation links and card fields all share this type.
     * Typography defaults to null, so code that builds this class may leave it out.
     */
    @Model
    @Keep
    data class InSituV2TextApiModel(
        val text: String?,
        val accessibilityText: String?,
        val action: InSituV2ActionApiModel?,
        val typography: TypographyApiModel? = null,
    )

    @Model
    @Keep
    data class InSituV2DetailApiModel(
        val content: InSituV2InstructionContentApiModel?,
    )

    @Model
    @Keep
    data class InSituV2InstructionContentApiModel(
        val title: InSituV2TextApiModel?,
        val schedule: InSituV2ScheduleApiModel?,
        val description: InSituV2TextApiModel?,
        val badges: List<InSituV2BadgeApiModel>?,
        val buttons: List<InSituV2TextApiModel>?,
        val referenceQrCode: InSituV2ReferenceQrCodeApiModel?,
        val referenceBarCode: InSituV2ReferenceBarCodeApiModel?,
        val cardReference: InSituV2CardReferenceApiModel?,
    )

    @Model
    @Keep
    data class InSituV2ScheduleApiModel(
        val text: String?,
        val color: String?,
        val accessibilityText: String?,
    )

    @Model
    @Keep
    data class InSituV2BadgeApiModel(
        val text: String?,
        val color: String?,
    )

    @Model
    @Keep
    data class InSituV2ReferenceQrCodeApiModel(
        val qrPattern: String?,
        val accessibilityText: String?,
        val numericCode: InSituV2NumericCodeApiModel?,
        val shareButton: InSituV2ShareButtonApiModel?,
    )

    @Model
    @Keep
    data class InSituV2NumericCodeApiModel(
        val text: String?,
        val accessibilityText: String?,
    )

    @Model
    @Keep
    data class InSituV2ShareButtonApiModel(
        val message: String?,
        val accessibilityText: String?,
        val track: TrackApiModel?,
    )

    @Model
    @Keep
    data class InSituV2ReferenceBarCodeApiModel(
        val numericCode: InSituV2NumericCodeApiModel?,
        val copyButton: InSituV2CopyButtonApiModel?,
        val shareButton: InSituV2ShareButtonApiModel?,
        val amount: InSituV2AmountApiModel?,
        val fee: String?,
        val validityInfo: String?,
        val cancelTicket: InSituV2NavigationLinkApiModel?,
    )

    @Model
    @Keep
    data class InSituV2CopyButtonApiModel(
        val snackbarText: String?,
        val accessibilityText: String?,
        val track: TrackApiModel?,
    )

    /**
     * value stays a String next to the country and currency ids, so any parsing or formatting
     * happens downstream.
     */
    @Model
    @Keep
    data class InSituV2AmountApiModel(
        val value: String?,
        val countryId: String?,
        val currencyId: String?,
    )

    @Model
    @Keep
    data class InSituV2NavigationLinkApiModel(
        val title: InSituV2TextApiModel?,
        val action: InSituV2ActionApiModel?,
    )

    /**
     * Unlike the other fields, maskedPan and reauthOperationId default to null, so callers may
     * omit them when constructing this class.
     */
    @Model
    @Keep
    data class InSituV2CardReferenceApiModel(
        val title: InSituV2TextApiModel?,
        val cardNumber: InSituV2TextApiModel?,
        val cardBrandIcon: String?,
        val visibilityButton: InSituV2VisibilityButtonApiModel?,
        val copyButton: InSituV2CopyButtonApiModel?,
        val maskedPan: String? = null,
        val reauthOperationId: String? = null,
    )

    @Model
    @Keep
    data class InSituV2VisibilityButtonApiModel(
        val accessibilityText: String?,
        val action: InSituV2ActionApiModel?,
    )

    /**
     * Pairs a deeplink with its tracking payload. Text, navigation links and the visibility button
     * all reach their actions through this single type.
     */
    @Model
    @Keep
    data class InSituV2ActionApiModel(
        val deeplink: String?,
        val track: TrackApiModel?,
    )
}
