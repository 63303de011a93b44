/*
 * Runs a pre-scoring check only when remote feature flags allow it for the given operation, and
 * reports the outcome as a Kotlin Result. When enabled, it passes the weak context and operation
 * to PreScoringBusiness and maps that call's success value or failure message into the Result.
 */
package com.quanerex.android.security.native_reauth.prescoring.application

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.commons.OperationResult
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.prescoring.domain.error.ReauthPreScoringDisabledError
import com.quanerex.android.security.native_reauth.prescoring.infraestructure.business.PreScoringBusiness
import com.quanerex.android.security.native_reauth.prescoring.infraestructure.featureflag.PreScoringFeatureFlags
import com.quanerex.android.security.native_reauth.shared.exception.ReauthException
import java.lang.ref.WeakReference

class PreScoringUseCase(applicationContext: WeakReference<Context>) {

    val appContext = applicationContext
    val businessService = PreScoringBusiness()
    val featureFlagStore = PreScoringFeatureFlags()

    fun evaluate(operationInformation: OperationInformation): Result<Any?> {
        val operationId = operationInformation.operationId

        // The per-operation disable flag overrides both enable flags; otherwise either the global
        // or the per-operation enable flag suffices. For operation id "x", setting
        // native_reauth_x_disabled_pre_scoring forces false. With no flags set, every lookup
        // defaults to false, so pre-scoring stays off.
        val isPreScoringEnabled = !FeatureFlagChecker.isFeatureEnabled(
            String.format("native_reauth_%s_disabled_pre_scoring", operationId),
            false
        ) && (
            FeatureFlagChecker.isFeatureEnabled("native_reauth_all_enable_pre_scoring", false) ||
                FeatureFlagChecker.isFeatureEnabled(
                    String.format("native_reauth_%s_enable_pre_scoring", operationId),
                    false
                )
            )

        return if (isPreScoringEnabled) {
            // A success value passes through unchanged and may be null; a failure's message
            // becomes a ReauthException.
            when (val preScoringResult = businessService.checkPreScoring(appContext, operationInformation)) {
                is OperationResult.Success<*> -> Result.success(preScoringResult.value)
                is OperationResult.Failure -> Result.failure(ReauthException(preScoringResult.message))
            }
        } else {
            // Disabled pre-scoring is also a failure, distinguishable only by the
            // ReauthPreScoringDisabledError message.
            Result.failure(
                ReauthException(ReauthPreScoringDisabledError.message)
            )
        }
    }
}
