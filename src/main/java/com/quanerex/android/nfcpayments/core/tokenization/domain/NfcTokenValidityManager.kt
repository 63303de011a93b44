/*
 * Checks a user's card token in the background on an IO coroutine scope that each manager creates
 * for itself. A caller builds the manager through create, which wires up its storage, unlock
 * checker, data cleaner, keystore helpers, enrollment manager and card storage from a Context.
 * Then it calls checkUserTokenValidity, which returns at once and hands both arguments to
 * checkUserTokenValidityBody inside a coroutine.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.content.Context
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.model.NfcModelDefaults
import com.quanerex.android.nfcpayments.core.storage.StorageAccess
import com.quanerex.android.nfcpayments.core.storage.StorageCompanion
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesDefaultNfcStorage
import com.quanerex.android.nfcpayments.core.utils.AuthenticationTypeResolver
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class NfcTokenValidityManager(
    val storage: StorageAccess,
    val deviceUnlockMechanismChecker: AuthenticationTypeResolver,
    val sdkDataCleaner: SdkDataCleaner,
    private val nfcKeystoreValidatorFactory: NfcModelDefaults,
    private val nfcKeystoreManager: StorageCompanion,
    val enrollmentManager: EnrollmentManager,
    val userTokenStorage: SharedPreferencesCardStorage
) {

    /**
     * A SupervisorJob keeps the scope alive when one check fails, so later checks can still be
     * launched.
     */
    private val coroutineScope = BannerRightImageUtils.createIoScope(SupervisorJob())

    // Asynchronous method using coroutines
    fun checkUserTokenValidity(userId: String, currentCardToken: String?) {
        // Fire-and-forget: the caller gets no result or callback, and overlapping calls run
        // concurrently.
        coroutineScope.launch {
            // The token argument is passed on as the task's deviceId.
            checkUserTokenValidityTask(userId, currentCardToken)
        }
    }

    /**
     * The check logic is in checkUserTokenValidityBody, which receives this manager along with the
     * user and device ids.
     */
    private suspend fun checkUserTokenValidityTask(userId: String, deviceId: String?) =
        checkUserTokenValidityBody(this, userId, deviceId)

    companion object {
        // Each call builds fresh collaborators and a new manager with its own coroutine scope.
        fun create(context: Context): NfcTokenValidityManager {
            val storage: StorageAccess = SharedPreferencesDefaultNfcStorage(context)
            val deviceUnlockMechanismChecker = AuthenticationTypeResolver(context)
            val sdkDataCleaner = SdkDataCleaner.create(context)
            val nfcKeystoreValidatorFactory = NfcModelDefaults()
            val nfcKeystoreManager = StorageCompanion()
            val enrollmentManager = EnrollmentManager()
            val userTokenStorage = TtlStorageAccess.ttlStore.create(context)
            return NfcTokenValidityManager(
                storage = storage,
                deviceUnlockMechanismChecker = deviceUnlockMechanismChecker,
                sdkDataCleaner = sdkDataCleaner,
                nfcKeystoreValidatorFactory = nfcKeystoreValidatorFactory,
                nfcKeystoreManager = nfcKeystoreManager,
                enrollmentManager = enrollmentManager,
                userTokenStorage = userTokenStorage
            )
        }
    }
}
