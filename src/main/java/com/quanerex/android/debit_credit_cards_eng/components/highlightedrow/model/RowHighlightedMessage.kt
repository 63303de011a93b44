/*
 * Describes the message shown in a highlighted row: an optional icon string and a required title,
 * mapped by Gson names and Java Serializable.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

@Model
data class RowHighlightedMessage(

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("title")
    val title: TextModel

    ) : Serializable
