/*
 * Serializable data model for a payment schedule screen. Only the subtitle, scheduleEnable,
 * businessId, flow and external are required; the content lists, message, snack bar and buttons
 * are nullable. The debt, reminder and account ids and the deep link are nullable too. As a data
 * class it gets value-based equals, hashCode and copy, which the other models in this package
 * lack.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen

import java.io.Serializable

/**
 * buttonBack is the only parameter with a default, so callers may leave it out.
 */
@Model
data class PaymentScheduleScreen(
    val subTitle: SimpleScreen,
    val amounts: List<SimpleScreen>?,
    val details: List<DetailSimpleScreen>?,
    val additionalInfo: AdditionalInfo?,
    val message: SimpleScreen?,
    val snackBar: SimpleScreen?,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val buttonTertiary: Button?,
    val scheduleEnable: Boolean,
    val businessId: String,
    val flow: String,
    val external: Boolean,
    val debtId: Long?,
    val deepLinkPay: DeepLink?,
    val reminderId: Int?,
    val accountId: Int?,
    val buttonBack: Button? = null
) : Serializable {
    companion object {
        /**
         * Changing this value makes previously serialized screens fail to deserialize.
         */
        private const val serialVersionUID = 1598745317987486415L
    }
}
