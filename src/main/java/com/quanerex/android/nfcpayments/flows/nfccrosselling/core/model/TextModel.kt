/*
 * Content and styling for one text element: only text must be given, the other four fields default
 * to null, and all stay mutable.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class TextModel(
    var text: String?,
    var font: String? = null,
    var alignment: String? = null,
    var size: Int? = null,
    var color: String? = null
) : Serializable
