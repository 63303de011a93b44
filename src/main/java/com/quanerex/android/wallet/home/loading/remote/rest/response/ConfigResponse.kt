/*
 * Wraps the frequency configuration read from the JSON key frequency; it is Parcelable so it can
 * travel inside CommunicationsResponse.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
class ConfigResponse(@SerializedName("frequency") val frequency: FrequencyConfigResponse? = null) : Parcelable
