package com.quanerex.android.da_management.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class ApiResponse<M>(
    var status: String? = null,
    var texts: Map<String, String>? = null,
    var model: M? = null,
    var config: Map<String, String>? = null,
    @SerializedName("redirect_link") var redirectLink: String? = null
) {
    /*
        Status describes one of the possible result (successful / unsuccessful) states
     */
    enum class Status(val value: String){
        SUCCESS("success"),
        REDIRECT("redirect"),
        ERROR("error"),
    }
}
