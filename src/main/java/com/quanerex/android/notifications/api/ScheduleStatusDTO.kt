/*
 * Schedule status returned by ScheduleApi: its id and a display flag.
 */
package com.quanerex.android.notifications.api

internal data class ScheduleStatusDTO(
	val id: String,
	val display: Boolean
)
