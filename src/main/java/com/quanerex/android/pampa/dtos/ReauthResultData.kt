package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Result data of a reauth
 *
 * @param reauthToken the reauth token
 * @param reauthId the transaction id in the reauth
 * @param deviceId the device id
 */
@Model
@Parcelize
class ReauthResultData(
    val reauthToken: String? = null,
    val reauthId: String? = null,
    val deviceId: String? = null
) : Parcelable
