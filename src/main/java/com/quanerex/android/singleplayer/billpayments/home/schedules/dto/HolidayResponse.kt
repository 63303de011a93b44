/*
 * Serializable model wrapping a single isOpen flag.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class HolidayResponse(
    val isOpen: Boolean,
) : Serializable
