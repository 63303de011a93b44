/*
 * Wraps one link URI, read from the JSON key "uri"; parcelable.
 */
package com.quanerex.android.hub_swap.common.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MULink(@SerializedName("uri") val uri: String) : Parcelable
