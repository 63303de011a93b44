/*
 * Result of posting an alias: a success flag and an optional dialog to show.
 */
package com.quanerex.android.singleplayer.billpayments.alias.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AliasResponse(val success: Boolean, val dialog: AliasDialog?)
