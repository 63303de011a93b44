/*
 * Lists the button kinds that Gson can read from JSON, one constant per kind.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ComplexButtonType {

    /**
     * Gson writes the capitalized value and also accepts the lowercase alternate when reading.
     */
    @SerializedName(value = "Action", alternate = ["action"])
    ACTION,

    @SerializedName(value = "Modal", alternate = ["modal"])
    MODAL,

    @SerializedName(value = "Navigation", alternate = ["navigation"])
    NAVIGATION,

    @SerializedName(value = "Dismiss", alternate = ["dismiss"])
    DISMISS,

    @SerializedName(value = "Delete", alternate = ["delete"])
    DELETE
}
