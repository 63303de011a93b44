/*
 * Immutable, Java-serializable detail content keyed by a Long id. It has a required title, label,
 * image and list of SimpleScreen cards, and an optional message, amount, badge pill, two info
 * dialogs and four buttons. As a plain class, it compares by identity.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.RowDualTextDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import java.io.Serializable

/**
 * The lists are stored as the references passed in, so a caller that later mutates one changes
 * what this object exposes. cards may be empty but not null, while simpleItems may be null.
 */
@Model
class ScreenScheduleDetail(
    val id: Long,
    val infoDialog: GenericAlertDialogQueryParam?,
    val infoDialogCancel: GenericAlertDialogQueryParam?,
    val title: String,
    val label: String,
    val image: Image,
    val message: Message?,
    val cards: List<SimpleScreen>,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val buttonTertiary: Button?,
    val menuButton: Button?,
    val badgePill: BadgePillDTO?,
    val simpleItems: List<RowDualTextDTO>?,
    val amount: String?
) : Serializable
