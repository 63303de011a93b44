/*
 * Models a recovery attempt's status and derives a delay with fallbacks, a context enum and the
 * next challenge from the raw JSON fields.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.accountrecovery.data.enum_.RecoveryContext
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class RecoveryAttemptStatusResponse(
    @SerializedName("id")
    val transactionId: String,
    val user: User,
    @SerializedName("pending_challenges")
    val pendingChallenges: List<PendingChallenge>,
    @SerializedName("execution_delay")
    val executionDelay: Int,
    @SerializedName("context")
    val context: String?
) : Parcelable {

    val isManualReview get() = user.requiresManualReview

    /**
     * A zero delay is replaced by the fallback: 0 under manual review gives 48, 0 otherwise gives
     * 24, and 12 stays 12.
     */
    val delayTime get() = if (executionDelay == 0) fallbackDelay else executionDelay

    /**
     * Fallback delay value, for manual review and normal review state.
     */
    val fallbackDelay get() = if (isManualReview) FALLBACK_MR_DELAY else FALLBACK_DELAY

    /**
     * Case-insensitive match on enum names; a null or unmatched context yields LOGIN.
     */
    val recoveryContext: RecoveryContext
        get() = RecoveryContext
            .values()
            .firstOrNull { it.name.equals(context, ignoreCase = true) }
            ?: RecoveryContext.LOGIN

    /**
     * Indexes the list directly and throws when it is empty or null, so check hasPendingChallenges
     * first.
     */
    val nextChallenge get() = pendingChallenges[0]

    // Gson may leave the list null despite the declared type.
    @Suppress("SENSELESS_COMPARISON")
    fun hasPendingChallenges() = !(pendingChallenges as List<PendingChallenge>?).isNullOrEmpty()

    companion object {
        private const val FALLBACK_MR_DELAY = 48
        private const val FALLBACK_DELAY = 24
    }
}
