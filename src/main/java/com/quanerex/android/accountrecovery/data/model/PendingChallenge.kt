/*
 * Pairs a challenge type string with its ChallengeInfo and derives whether the challenge is
 * external.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class PendingChallenge(
    val type: String,
    val info: ChallengeInfo
) : Parcelable {
    /**
     * True only when the deeplink has a non-whitespace character, so null, empty or
     * whitespace-only deeplinks all give false.
     */
    val isExternal get() = !info.deeplink.isNullOrBlank()
}
