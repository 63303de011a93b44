/*
 * Parcelable redirect description whose fields all have defaults: a fixed deeplink, no saved
 * state, zero expiration delay and both blocker flags false.
 */
package com.quanerex.android.user_blocker.dtos.responses

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RedirectResponse(
    val deeplink: String = "example-app://user-blocker/finish",
    val saveState: Boolean = false,
    val expirationDelay: Long = 0,
    val hasBlockers: Boolean = false,
    val forceBlocker: Boolean = false
) : Parcelable
