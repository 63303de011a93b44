/*
 * Serializable item card model whose optional fields fill a card with texts, a badge icon, a
 * primary button and a Type category.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ItemCardDTO(
    val title: String?,
    val description: String?,
    val descriptionColor: AndesTextViewDTO.TextColor?,
    val icon: BadgeIconPillDTO?,
    val message: String?,
    val secondDescription: String?,
    val secondMessage: String?,
    val buttonPrimary: Button?,
    val type: Type?,
) : Serializable {
    /**
     * Gson reads each category from its snake_case JSON string, for example due_date to DUE_DATE.
     */
    enum class Type {
        @SerializedName("payment_method")
        PAYMENT_METHOD,
        @SerializedName("debt_type")
        DEBT_TYPE,
        @SerializedName("due_date")
        DUE_DATE,
        @SerializedName("amount")
        AMOUNT,
        /**
         * UNKNOWN has no SerializedName, so Gson matches it only from the literal string UNKNOWN;
         * other unrecognised strings give null.
         */
        UNKNOWN;
    }

    companion object {
        /**
         * A fixed UID keeps Java serialization from computing one from the class shape.
         */
        private const val serialVersionUID = 167798453878947L
    }
}
