package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/*
* Model of posted event parameters
* */
@Model
@Parcelize
data class PostValue(
    val event_id: String? = "",
    val value: String? = ""
) : Parcelable
