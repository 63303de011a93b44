/*
 * Describes a titled card with optional rows, message and help, where help is read from JSON key
 * "help" or "footer"; readOnly and itemDivider default to false.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class Card2(
    @SerializedName("id")val id: String,
    @SerializedName("title")val title: String,
    @SerializedName("rows")val rows: List<Row2>? = null,
    @SerializedName("message")val message: Message2? = null,
    @SerializedName(value = "help",alternate = ["footer"]) val help: Help2? = null,
    @SerializedName("readonly")val readOnly: Boolean = false,
    @SerializedName("item_divider")val itemDivider: Boolean = false
) {
    /**
     * Labels the output Card instead of Card2; rows, message and help print through their own
     * toString.
     */
    override fun toString(): String =
        "Card(id=$id, title=$title, rows=$rows, message=$message, help=$help, readOnly=$readOnly, itemDivider=$itemDivider)"
}
