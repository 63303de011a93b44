/*
 * One selectable option: maritalStatusName comes from the JSON key marital_status and label from
 * label.
 */
package com.quanerex.android.melicards.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class MaritalStatus(@SerializedName("marital_status") val maritalStatusName: String,
                    @SerializedName("label") val label: String)
