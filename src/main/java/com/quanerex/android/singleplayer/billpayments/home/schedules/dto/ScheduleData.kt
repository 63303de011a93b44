/*
 * Java-serializable wrapper around a single Long id, compared by identity.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ScheduleData(
    val id: Long
) : Serializable
