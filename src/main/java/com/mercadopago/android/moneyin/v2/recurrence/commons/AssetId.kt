/*
 * Lists the icon identifiers an Asset can carry; Gson maps each snake_case JSON value to its
 * constant through SerializedName.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons

import com.google.gson.annotations.SerializedName

enum class AssetId {
    @SerializedName("edit_time")
    EDITTIME,

    @SerializedName("edit_amount_icon")
    EDITAMOUNTICON,

    @SerializedName("edit_account_icon")
    EDITACCOUNTICON,

    @SerializedName("edit_frecuency_icon")
    EDITFRECUENCYICON,

    @SerializedName("calendar_icon")
    CALENDARICON,

    @SerializedName("security_icon")
    SECURITYICON
}
