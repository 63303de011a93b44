/*
 * Immutable, Java-serializable content: a utilityId, three strings, an Image and two required
 * Buttons. reminderId and accountId are the only fields that may be null.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
class RetryScheduleResponse(
    val utilityId: Long,
    val title: String,
    val label: String,
    val description: String,
    val image: Image,
    val buttonPrimary: Button,
    val buttonSecondary: Button,
    val reminderId: Int?,
    val accountId: Int?
) : Serializable
