/*
 * Holds a text label and the name of its Andes text color.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextModel(
    val label: String?,
    val andesTextViewColor: String?
)
