/*
 * Events a constraint can be registered for, each read by Gson from its lowercase serialized name.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation

import com.google.gson.annotations.SerializedName

enum class ValidationEventType {
    @SerializedName("change")
    CHANGE,

    @SerializedName("focus")
    FOCUS,

    @SerializedName("load")
    LOAD,

    @SerializedName("submit")
    SUBMIT;

    companion object
}
