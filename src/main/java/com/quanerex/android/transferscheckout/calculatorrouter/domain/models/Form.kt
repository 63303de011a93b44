/*
 * Groups the account, bank and owner sections of a transfer form, each read by Gson from the JSON
 * key of the same name.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Form(
    @SerializedName("account") val account: Account?,
    @SerializedName("bank") val bank: Bank?,
    @SerializedName("owner") val owner: Owner?
)
