/*
 * Lists the two layouts a feedback body may declare. Gson maps each snake_case JSON value to its
 * constant and yields null for any other string.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FeedbackBodyTypeApiModel : Parcelable {

    @SerializedName("cash_card_title_items")
    CASH_CARD_TITLE_ITEMS,

    @SerializedName("cash_card_items_line_buttons")
    CASH_CARD_ITEMS_LINE_BUTTONS
}
