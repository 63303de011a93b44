/*
 * Describes a confirmation screen with title texts, a PrimaryCard, a list of SimpleScreen cards,
 * an optional CheckboxDetail, a primary button, toolbar, message and several ids. Serializing it
 * also serializes the nested detail DTOs, so each field value must itself be serializable at
 * runtime.
 */
package com.quanerex.android.singleplayer.billpayments.detail.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import java.io.Serializable
import java.util.ArrayList

/**
 * Only cards is mutable, so the card list can be replaced after construction; it may also be null.
 */
@Model
class DetailConfirmationScreen(
    val title: String?,
    val subtitle: String?,
    val primaryCard: PrimaryCard?,
    var cards: ArrayList<SimpleScreen>?,
    val checkboxDetail: CheckboxDetail?,
    val businessId: String?,
    val flow: String?,
    val buttonPrimary: Button?,
    val toolbar: ToolbarDTO?,
    val trackId: String?,
    val message: Message?,
    val cancelId: String?,
    val description: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 15897456871234897L
    }
}
