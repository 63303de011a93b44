/*
 * Parcelable action contract, deserialized by Gson via ActionJsonAdapter; trackingData stays empty
 * unless overridden.
 */
package com.quanerex.android.ccapsdui.model.action

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.ccapsdui.common.ActionJsonAdapter

@JsonAdapter(ActionJsonAdapter::class)
interface Action : Parcelable {

    val trackingData: Map<String, Any>
        get() = emptyMap()
}
