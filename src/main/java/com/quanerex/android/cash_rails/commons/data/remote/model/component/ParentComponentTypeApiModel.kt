package com.quanerex.android.cash_rails.commons.data.remote.model.component

import com.google.gson.annotations.SerializedName

/**
 * Kind of a parent component in the server payload; Gson maps the lowercase JSON values
 * ("collapsable" is spelled as the payload sends it).
 */
enum class ParentComponentTypeApiModel {
    @SerializedName("section")
    SECTION,

    @SerializedName("collapsable")
    COLLAPSABLE,

    @SerializedName("card_container")
    CARD_CONTAINER
}
