package com.quanerex.android.authchallenges.phonevalidation.data.model

import com.google.gson.annotations.SerializedName

/**
 * The channels a validation code can be sent through. The serialized names are the JSON values;
 * parcels store the constant names.
 */
enum class PVCodeChannelType {
    @SerializedName("sms")
    SMS,
    @SerializedName("call")
    CALL,
    @SerializedName("whatsapp")
    WHATSAPP
}
