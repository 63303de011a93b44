/*
 * Parcelable model of the camera permission screen's content. Either action may be null when that
 * button is absent.
 */
package com.quanerex.android.livenessdetection.camera_permission.domain

import android.os.Parcelable
import com.quanerex.android.livenessdetection.shared.domain.models.LDAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class LDPermission(
    val imageUrl: String,
    val title: String,
    val primaryAction: LDAction?,
    val secondaryAction: LDAction?,
) : Parcelable
