/*
 * Mutable JSON holder with six nullable string fields, all defaulting to null, covering a title, a
 * name, a link with its label, and an identification type and number.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Identity (
    @SerializedName("title") var title: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("link_label") var linkLabel: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("identification_type") var identificationType: String? = null,
    @SerializedName("identification_number") var identificationNumber: String? = null
)
