package com.quanerex.android.dami_ui_components.utils

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Parcelize
@Keep
data class Track(

    @SerializedName(value = "track_path", alternate = ["path"])
    val trackPath: String,

    val analyticEvent: String?,

    val analyticCategory: String?,

    val extraData: HashMap<String, String>?
) : Parcelable
