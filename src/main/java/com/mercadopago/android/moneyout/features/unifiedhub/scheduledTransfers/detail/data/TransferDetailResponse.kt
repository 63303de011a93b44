/*
 * Holds a scheduled transfer's detail as parsed from JSON, meaning a header, an optional alert and
 * a list of detail items, and then resolves its on-screen strings against a text map. The
 * JSON-backed fields are fixed at construction. The resolved strings stay empty until loadTexts
 * runs, which fills them in a single pass over the map.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.detailsSection.DetailItem
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection.Header
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

@Keep
@Model
data class TransferDetailResponse(
    @SerializedName("header")
    val header: Header,
    @SerializedName("alert")
    val alert: DetailAlert?,
    @SerializedName("detail")
    val detail: List<DetailItem>
) {
    /**
     * Alert shown with the detail; both its button and the button's fields may be absent in the
     * response.
     */
    @Keep
    @Model
    data class DetailAlert(
        @SerializedName("body")
        val body: String,
        @SerializedName("button")
        val button: Button?
    ) {
        @Keep
        @Model
        data class Button(
            @SerializedName("title")
            val title: String?,
            @SerializedName("link")
            val link: String?
        )
    }

    /**
     * Resolved display strings; every default is an empty string, so callers see blanks rather
     * than nulls before loading.
     */
    data class Texts(
        val cancelTransferModal: CancelTransferModal = CancelTransferModal(),
        val alertTexts: AlertTexts = AlertTexts(),
        val shareButtonText: String = "",
        val cancelButtonText: String = ""
    ) {
        data class CancelTransferModal(
            val title: String = "",
            val subtitle: String = "",
            val primaryButton: String = "",
            val secondaryButton: String = ""
        )

        data class AlertTexts(
            val bodyMessage: String = "",
            val primaryButton: String = ""
        )
    }

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy; a copy starts
     * again from Texts() defaults.
     */
    var texts: Texts = Texts()
        private set

    /**
     * The alert's own body and button title are passed to getTranslatedText with the map; when
     * alert is null, null is passed instead.
     */
    private suspend fun getAlertTexts(texts: Map<String, String>?) =
        Texts.AlertTexts(
            bodyMessage = getTranslatedText(alert?.body, texts),
            primaryButton = getTranslatedText(alert?.button?.title, texts)
        )

    /**
     * Each modal string is looked up by one of the fixed keys below.
     */
    private suspend fun getCancelTransferModalTexts(texts: Map<String, String>?) =
        Texts.CancelTransferModal(
            title = getTranslatedText(CANCEL_TRANSFER_MODAL_TITLE_KEY, texts),
            subtitle = getTranslatedText(CANCEL_TRANSFER_MODAL_SUBTITLE_KEY, texts),
            primaryButton = getTranslatedText(CANCEL_TRANSFER_MODAL_PRIMARY_BUTTON_KEY, texts),
            secondaryButton = getTranslatedText(CANCEL_TRANSFER_MODAL_SECONDARY_BUTTON_KEY, texts)
        )

    /**
     * Replaces texts as a whole on each call and returns this same instance, so it can be chained
     * after parsing.
     */
    suspend fun loadTexts(texts: Map<String, String>?): TransferDetailResponse? {
        this.texts = Texts(
            cancelTransferModal = getCancelTransferModalTexts(texts),
            alertTexts = getAlertTexts(texts),
            shareButtonText = getTranslatedText(TRANSFER_DETAIL_PRIMARY_BUTTON_KEY, texts),
            cancelButtonText = getTranslatedText(TRANSFER_DETAIL_SECONDARY_BUTTON_KEY, texts)
        )

        return this
    }

    /**
     * Lookup keys into the text map passed to loadTexts.
     */
    companion object {
        private const val CANCEL_TRANSFER_MODAL_TITLE_KEY = "transfer_scheduled_delete_title"
        private const val CANCEL_TRANSFER_MODAL_SUBTITLE_KEY = "transfer_scheduled_delete_subtitle"
        private const val CANCEL_TRANSFER_MODAL_PRIMARY_BUTTON_KEY = "transfer_scheduled_delete_primary_button"
        private const val CANCEL_TRANSFER_MODAL_SECONDARY_BUTTON_KEY = "transfer_scheduled_delete_secodary_button"

        private const val TRANSFER_DETAIL_PRIMARY_BUTTON_KEY = "transfer_scheduled_detail_primary_button"
        private const val TRANSFER_DETAIL_SECONDARY_BUTTON_KEY = "transfer_scheduled_detail_secondary_button"
    }

}
