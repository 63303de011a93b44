/*
 * Parcelable text settings for a bottom sheet's title and its two action labels, each defaulting
 * to an empty string.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class PVBottomSheetConfiguration(
    val title: String = "",
    val primaryActionText: String = "",
    val secondaryActionText: String = ""
) : Parcelable
