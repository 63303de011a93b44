/*
 * Models a detail screen with texts, a list of SimpleScreen cards, up to three buttons, a menu, a
 * badge, simple rows, amount, reference and an optional DetailModal dialog. It implements
 * TrackingInfo2 by overriding trackId and by returning flow from retrieveFlow. Two of its fields
 * read JSON keys that differ from their property names.
 */
package com.quanerex.android.singleplayer.billpayments.detail.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.InfoDialogTextDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.RowDualTextDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingInfo2
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import java.io.Serializable
import java.util.ArrayList

/**
 * With Gson, "info_dialog_text" maps to infoDialogText and "info_dialog" maps to modal, so
 * renaming these properties keeps their JSON keys. cards is the only var and is non-null.
 */
@Model
class DetailScreen(
    val title: String?,
    val label: String?,
    var cards: ArrayList<SimpleScreen>,
    val description: String?,
    val message: Message?,
    val menu: MenuScreenInfo?,
    val image: Image?,
    val cardsTitle: String?,
    override val trackId: String?,
    val flow: String?,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val buttonTertiary: Button?,
    @SerializedName("info_dialog_text")
    val infoDialogText: InfoDialogTextDTO?,
    @SerializedName("info_dialog")
    val modal: DetailModal?,
    val reference: String?,
    val badgePill: BadgePillDTO?,
    val simpleItems: List<RowDualTextDTO>?,
    val amount: String?,
    val id: String?
) : Serializable, TrackingInfo2 {
    /**
     * Returns the flow field unchanged, or null when it is absent.
     */
    override fun retrieveFlow(): String? = flow

    companion object {
        private const val serialVersionUID: Long = 894466037503850250L
    }
}
