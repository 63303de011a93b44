/*
 * Lists the kinds of dynamic button. Gson maps each capitalized JSON value to its constant and
 * also accepts the lowercase alternate, so "Modal" and "modal" both yield MODAL.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Possibles types to complex dynamic button.
 */
@Keep
enum class ComplexButtonType {
    @SerializedName(alternate = ["action"], value = "Action")
    ACTION,
    @SerializedName(alternate = ["modal"], value = "Modal")
    MODAL,
    @SerializedName(alternate = ["navigation"], value = "Navigation")
    NAVIGATION,
    @SerializedName(alternate = ["dismiss"], value = "Dismiss")
    DISMISS,
    @SerializedName(alternate = ["delete"], value = "Delete")
    DELETE,
}
