/*
 * Gathers the sections of a flow screen decoded from one JSON object, each a nested model class;
 * any section whose key is missing stays null, so consumers must check each one before use.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * buttons and card_buttons share ButtonsFlowApiModel, so the two button groups decode alike and
 * differ only by JSON key.
 */
@Model
@Keep
data class MainFlowApiModel(
    @SerializedName("warning_card") val warningCard: WarningCardFlowApiModel?,
    @SerializedName("qr") val qr: QrCodeFlowApiModel?,
    @SerializedName("numeric") val numeric: NumericCodeFlowApiModel?,
    @SerializedName("info_card") val infoCard: InfoCardFlowApiModel?,
    @SerializedName("instructions_message") val instructionsMessage: MessageFlowApiModel?,
    @SerializedName("info_list") val infoList: InfoListFlowApiModel?,
    @SerializedName("bar_code") val barCode: BarCodeFlowApiModel?,
    @SerializedName("buttons") val buttons: ButtonsFlowApiModel?,
    @SerializedName("card_buttons") val cardButtons: ButtonsFlowApiModel?,
    @SerializedName("bottom_sheet") val bottomSheet: FlowBottomSheetFlowApiModel?
)
