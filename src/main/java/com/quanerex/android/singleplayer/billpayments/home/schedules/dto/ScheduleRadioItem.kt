/*
 * Immutable, Java-serializable state of one radio-style entry: a required title, optional date,
 * description and button text, and disabled and selected flags.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ScheduleRadioItem(
    val title: String,
    val date: String?,
    val description: String?,
    val button: String?,
    val disabled: Boolean,
    val selected: Boolean
) : Serializable
