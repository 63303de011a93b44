/*
 * Response model whose nextTimeToSend field, serialized under that same name, defaults to 10.
 */
package com.quanerex.android.melidata.statistics

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ResponseModelFFStatistics {

    @SerializedName("nextTimeToSend")
    val nextTimeToSend = 10L
}
