/*
 * Common contract for deserialized UI components: a type string plus a props object, either of
 * which may be null.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
interface ComponentData {
    @get:SerializedName("type")
    val type: String?

    @get:SerializedName("props")
    val props: ComponentDataProps?
}
