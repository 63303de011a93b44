package com.quanerex.android.hub_swap.common.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A data class representing the client state of a request.
 */
@Parcelize
data class MUClientState(@SerializedName("ftid") val ftId: String) : Parcelable
