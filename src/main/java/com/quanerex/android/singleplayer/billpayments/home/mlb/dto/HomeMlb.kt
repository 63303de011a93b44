/*
 * Home screen response body, returned by HomeService.getHomeMLB and read field by field by
 * HomeMlbViewModel to drive the screen. It implements Serializable so it can be Java-serialized.
 */
package com.quanerex.android.singleplayer.billpayments.home.mlb.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dtos.Button
import com.quanerex.android.singleplayer.billpayments.dialog.infohour.InfoHourDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.ftu.mlb.dto.FTUInfo
import com.quanerex.android.singleplayer.billpayments.home.dto.RecurrentReminderItem
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder
import java.io.Serializable

/**
 * Only invoices is declared nullable, but the view model still null-checks its reads because the
 * whole body may be null.
 */
@Model
data class HomeMlb(
    val infoPayHour: InfoHourDialogQueryParam,
    val ftuInfo: FTUInfo,
    val title: String,
    val buttonsLabel: String,
    val invoicesLabel: String,
    val buttonPrimary: Button,
    val buttonSecondary: Button,
    val invoices: Reminder<RecurrentReminderItem>?) : Serializable
