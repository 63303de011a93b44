/*
 * Maps a user's tokenization work and stored flags to one enrollment status by checking conditions
 * in a fixed priority order, where the first match wins. The enrollment check, SDK compatibility,
 * worker states, a per-user push flag and the stored tokenized card are consulted in that order.
 * The injected dependencies must be the concrete implementations named in the casts, or the method
 * throws ClassCastException.
 */
package com.quanerex.android.nfcpayments.core.enrollment

import android.content.Context
import androidx.work.WorkInfo
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryImpl
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FPanEnrollmentSwitchRepositoryFactory
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FPanEnrollmentSwitchRepositoryImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FpanRepository
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesNfcSDKCompatibilityStorage

class TokenizationWorkerStatusImpl(
    context: Context,
    val fPanEnrollment: FpanRepository = FPanEnrollmentSwitchRepositoryFactory.create(context),
    val nfcSDKCompat: FpanStorageAccess = AuthPreferencesSingleton.getInstance(context),
    val cardLocalRequestRepository: LocalCardRepository = CardLocalRequestRepositoryFactory.createRepository(context),
) {

    /**
     * Derives the enrollment status of [userId] from the tokenization workers and the locally stored state.
     */
    suspend fun getWorkersStatus(userId: String, workInfos: List<WorkInfo>): EnrollmentStatus {
        // An FPAN enrollment or an incompatible NFC SDK reports Failed before any worker state is
        // looked at.
        if ((fPanEnrollment as FPanEnrollmentSwitchRepositoryImpl).isFPanEnrolled(userId) ||
            !(nfcSDKCompat as SharedPreferencesNfcSDKCompatibilityStorage).isNfcSdkCompatible()
        ) {
            return EnrollmentStatus.Failed
        }
        // A failed worker outranks running ones: one FAILED and one RUNNING gives Failed.
        if (workInfos.any { it.state == WorkInfo.State.FAILED }) {
            return EnrollmentStatus.Failed
        }
        if (workInfos.any { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED }) {
            return EnrollmentStatus.InProgress
        }
        val repository = cardLocalRequestRepository as CardLocalRequestRepositoryImpl
        val storage = repository.userTokenStorage as SharedPreferencesCardStorage
        // The per-user key is read straight from the card preferences and defaults to false when
        // missing, so a pending digitization push counts as in progress even with no active
        // workers.
        if (storage.preferences.getBoolean("digitization_push_$userId", false)) {
            return EnrollmentStatus.InProgress
        }
        // BLOCKED or CANCELLED workers reach this point and yield NotStarted. An empty list passes
        // every check and falls through to the card lookup.
        if (workInfos.any { it.state != WorkInfo.State.SUCCEEDED }) {
            return EnrollmentStatus.NotStarted
        }
        return if (repository.userHasTokenizedCard()) {
            EnrollmentStatus.Finished
        } else {
            EnrollmentStatus.NotStarted
        }
    }
}
