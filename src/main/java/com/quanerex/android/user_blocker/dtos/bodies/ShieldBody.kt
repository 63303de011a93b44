/*
 * Parcelable request body holding a single dismiss flag, which defaults to true.
 */
package com.quanerex.android.user_blocker.dtos.bodies

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ShieldBody(
    val dismiss: Boolean = true
) : Parcelable
