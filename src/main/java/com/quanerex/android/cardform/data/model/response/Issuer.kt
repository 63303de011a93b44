package com.quanerex.android.cardform.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Issuer(
    val name: String,
    val id: Int,
    val imageUrl: String?,
    val isDefault: Boolean = false
) : Parcelable
