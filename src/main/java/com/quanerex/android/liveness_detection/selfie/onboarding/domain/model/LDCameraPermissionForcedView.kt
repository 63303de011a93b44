/*
 * Parcelable display model holding an image URL, a title, a message and two action titles, all
 * empty by default, plus a resourceId with a fixed default.
 */
package com.quanerex.android.liveness_detection.selfie.onboarding.domain.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class LDCameraPermissionForcedView(
    val imageUrl: String = "",
    val title: String = "",
    val message: String = "",
    val primaryActionTitle: String = "",
    val secondaryActionTitle: String = "",
    val resourceId: String = "notification-permission",
) : Parcelable
