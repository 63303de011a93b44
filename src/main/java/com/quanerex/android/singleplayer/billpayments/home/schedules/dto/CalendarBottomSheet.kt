/*
 * Serializable settings for a date-picker bottom sheet. All dates and both date formats are plain
 * strings that are never parsed here. Label, description and the preselected date may be null.
 * enabledHoliday is a simple flag.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class CalendarBottomSheet(
    val title: String,
    val label: String?,
    val description: String?,
    val minDate: String,
    val maxDate: String,
    val selectedDate: String?,
    val formatDateShort: String,
    val formatDateLong: String,
    val button: String,
    val enabledHoliday: Boolean
) : Serializable
