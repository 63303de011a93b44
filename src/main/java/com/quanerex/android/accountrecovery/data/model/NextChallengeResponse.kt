/*
 * Carries a single non-null deeplink string, parcelable so it can be handed between Android
 * components.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class NextChallengeResponse(
    val deeplink: String
) : Parcelable
