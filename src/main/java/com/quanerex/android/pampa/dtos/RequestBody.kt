/*
 * Wraps a nullable list of ComponentValue entries as a parcelable request body.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RequestBody(val body: List<ComponentValue>?) : Parcelable
