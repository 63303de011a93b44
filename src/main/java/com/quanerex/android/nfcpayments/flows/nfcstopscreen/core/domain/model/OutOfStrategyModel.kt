/*
 * Holds the server-sent content of the out-of-strategy screen. Every property is nullable, and the
 * presenter checks most of them for null before binding. The image property is read from the
 * main_image JSON key.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.AndesMessageModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.NFCHeaderModel

@Model
data class OutOfStrategyModel(

    @SerializedName("main_image")
    val mainImage: String?,

    val title: String?,

    val body: Array<String>?,

    val message: AndesMessageModel?,

    val buttons: Array<ButtonModel>?,

    val header: NFCHeaderModel?,

    val track: TrackModel?
)
