/*
 * Wraps a nullable deeplink; PendingChallenge treats a null or blank one as not external.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class ChallengeInfo(val deeplink: String?) : Parcelable
