/*
 * Props that every ComponentData exposes: an id and an accessibility text, both nullable;
 * DropdownData.Props implements it and adds its own fields.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
interface ComponentDataProps {
    @get:SerializedName("id")
    val id: String?

    @get:SerializedName("accessibility_text")
    val accessibilityText: String?
}
