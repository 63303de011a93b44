/*
 * Serializable home model with optional recurrent and possible reminder groups, button and title;
 * HOME_TITLE holds a fixed key string for passing a home title.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dtos.Button
import java.io.Serializable

@Model
data class Home(
        val recurrentReminders: Reminder<RecurrentReminderItem>?,
        val possibleReminders: Reminder<PossibleReminderItem>?,
        val button: Button?,
        val title: String?
) : Serializable {
    companion object {
        const val HOME_TITLE = "home_title_extra_key"
    }
}
