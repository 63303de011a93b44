/*
 * Immutable, Java-serializable screen content: a title and a required footer Button, with an
 * optional info dialog, Reminder and menu Button. As a data class, it compares by value and offers
 * copy().
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder
import java.io.Serializable

@Model
data class SchedulesScreenInfo(
    val title: String,
    val infoDialog: GenericAlertDialogQueryParam?,
    val schedules: Reminder?,
    val footerButton: Button,
    val buttonMenu: Button?
) : Serializable
