/*
 * Carries the selling coach card's texts, link, a nested Progress and event data; eventData values
 * are @RawValue, so each must be a type Parcel.writeValue accepts.
 */
package com.quanerex.android.seller_home_section.selling_coach.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Model
@Parcelize
data class SellingCoach(
    val title: String,
    val description: String,
    val pillText: String,
    val accessibility: String,
    val link: String,
    val progress: Progress,
    val eventData: Map<String, @RawValue Any>
) : Parcelable, Serializable
