/*
 * Groups the tooltips, animations and configuration of one communications payload, each defaulting
 * to null.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.tooltip.model.Tooltip
import kotlinx.parcelize.Parcelize

/**
 * Both lists may be null and may also hold null entries, so readers must check before use.
 */
@Model
@Parcelize
class CommunicationsResponse(
    @SerializedName("tooltip") val tooltips: List<Tooltip?>? = null,
    @SerializedName("animations") val animations: List<AnimationResponse?>? = null,
    @SerializedName("configs") val configs: ConfigResponse? = null
) : Parcelable
