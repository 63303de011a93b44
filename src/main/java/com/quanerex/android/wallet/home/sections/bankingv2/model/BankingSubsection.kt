/*
 * Describes one subsection of the banking section: a type tag, an id and its content, kept as raw
 * Gson JSON.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BankingSubsection(
    var type: String? = null,
    var content: JsonObject? = null,
    var id: String? = null
) {
    fun isContentNull() = content == null
}
