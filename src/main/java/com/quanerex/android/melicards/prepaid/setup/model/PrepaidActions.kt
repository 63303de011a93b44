/*
 * Pairs a link label with its URL; both fields are mutable.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PrepaidActions(var label: String, var url: String)
