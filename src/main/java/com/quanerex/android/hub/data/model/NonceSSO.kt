/*
 * Holds one token string mapped from the JSON key token, and is Parcelable.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NonceSSO(@SerializedName("token") val token: String) : Parcelable
