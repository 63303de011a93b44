/*
 * Supplies ReauthActivity's lazily built values from one function type, choosing by branch: a view
 * model, the inflated view binding, the operation information from the intent, or the optional
 * reauth id. The view model branch casts helper.value to OperationInformation, so that value must
 * be resolvable when the view model is first built.
 */
package com.quanerex.android.security.native_reauth.ui

import com.quanerex.android.security.native_reauth.data.attestation.DeviceProfileCollector
import com.quanerex.android.security.native_reauth.data.repository.ReauthRepository
import com.quanerex.android.security.native_reauth.data.service.ReauthApiClient
import com.quanerex.android.security.native_reauth.databinding.NativeReauthActivityReauthBinding
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.ui.utils.ReauthActivityHelper
import com.quanerex.android.security.native_reauth.ui.utils.ReauthAttestationConfig

/**
 * Provides lazy-loaded values for [ReauthActivity].
 */
class ReauthActivityLazyProvider(val activity: ReauthActivity, val branch: Int) : () -> Any? {
    override fun invoke(): Any? = with(activity) {
        when (branch) {
            0 -> ReauthViewModel(
                operationInformation = helper.value as OperationInformation,
                reauthMethod = "native",
                repository = ReauthRepository(ReauthApiClient()),
                activityHelper = ReauthActivityHelper(this),
                attestationConfig = ReauthAttestationConfig(DeviceProfileCollector(applicationContext))
            )
            1 -> NativeReauthActivityReauthBinding.inflate(layoutInflater)
            // The cast is non-null, so a missing extra throws NullPointerException here; the
            // reauth id branch uses as? and yields null instead.
            2 -> intent.getSerializableExtra("operation.information") as OperationInformation
            else -> intent.getSerializableExtra("reauth_id") as? String
        }
    }
}
