/*
 * A mutable text and type pair. Because every default is null, a no-argument constructor exists,
 * and as a plain class it compares by reference.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Part1(
    @SerializedName("text") var text: String? = null,
    @SerializedName("type") var type: String? = null
)
