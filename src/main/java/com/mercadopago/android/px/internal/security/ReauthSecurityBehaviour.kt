/*
 * Implements the SecurityBehaviour add-on on top of the native reauth library. Client-side
 * validation maps SecurityValidationData through OperationInformationMapper and starts a
 * ReauthLauncher from an activity or fragment, and the Intent returned by that flow is read with
 * getSecurityResult. The server-side path starts a ReauthServerSideLauncher with an operation id
 * and a reauth response and is read with getSecurityResultFromServerSide. Pre-scoring and context
 * fetching reuse the same mapping, and each call builds its own launcher or use case.
 */
package com.mercadopago.android.px.internal.security

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.prescoring.application.PreScoringUseCase
import com.quanerex.android.security.native_reauth.serverside.domain.model.ReauthServerSideResult
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ServerSideError
import com.quanerex.android.security.native_reauth.serverside.service.ReauthServerSideLauncher
import com.mercadopago.android.px.addons.SecurityBehaviour
import com.mercadopago.android.px.addons.model.Error
import com.mercadopago.android.px.addons.model.SecurityResult
import com.mercadopago.android.px.addons.model.SecurityValidationData
import com.mercadopago.android.px.addons.model.SecurityValidationParams
import com.mercadopago.android.px.addons.model.SecurityValidationResult
import com.mercadopago.android.px.addons.model.Success
import java.lang.ref.WeakReference

internal class ReauthSecurityBehaviour(
    private val operationInformationMapper: OperationInformationMapper,
    private val provider: ReauthSecurityProvider,
    private val serverSideProvider: ClabeErrorValue,
    private val preScoringProvider: BdmReader
) : SecurityBehaviour {

    /**
     * Reports security as enabled for every input, without inspecting the data.
     */
    override fun isSecurityEnabled(data: SecurityValidationData) = true

    override fun startValidation(activity: Activity, data: SecurityValidationData, requestCode: Int) {
        val operationInformation = operationInformationMapper.toOperationInformation(data)
        val launcher = ReauthLauncher()
        launcher.startReauthFromActivity(activity, operationInformation, requestCode)
    }

    override fun startValidation(fragment: Fragment, data: SecurityValidationData, requestCode: Int) {
        val operationInformation = operationInformationMapper.toOperationInformation(data)
        val launcher = ReauthLauncher()
        launcher.startReauthFromFragment(fragment, operationInformation, requestCode)
    }

    /**
     * Unlike the two overloads above, this one skips OperationInformationMapper and passes only
     * the operation id and reauth response; the result comes back through the given
     * ActivityResultLauncher.
     */
    override fun startValidation(context: Context, securityValidationParams: SecurityValidationParams, launcher: ActivityResultLauncher<*>) {
        val validationLauncher = ReauthServerSideLauncher()
        validationLauncher.launch(
            context,
            securityValidationParams.operationId,
            launcher,
            securityValidationParams.reauthResponse
        )
    }

    /**
     * A null intent or missing extras yield false with a null id and token; the flag and the
     * ReauthResult are read independently, so true may arrive with a null id or token.
     */
    override fun getSecurityResult(intent: Intent?): SecurityResult {
        val reauthResult = intent?.getSerializableExtra("reauth_result") as? ReauthResult
        val result = intent?.getBooleanExtra("VALIDATED_REAUTH", false) ?: false
        return SecurityResult(
            result,
            reauthResult?.reauthId,
            reauthResult?.reauthToken
        )
    }

    /**
     * Success is built only when a ReauthServerSideResult extra exists and error only when a
     * ServerSideError extra exists, so both, either or neither may be set. The flag inside success
     * still comes from VALIDATED_REAUTH, so success can be present with false.
     */
    override fun getSecurityResultFromServerSide(intent: Intent?): SecurityValidationResult {
        val reauthResult = intent?.getSerializableExtra("reauth_result") as? ReauthServerSideResult
        val reauthError = intent?.getSerializableExtra("reauth_error") as? ServerSideError
        val result = intent?.getBooleanExtra("VALIDATED_REAUTH", false) ?: false
        return SecurityValidationResult(
            success = reauthResult?.let {
                Success(
                    result,
                    it.reauthId,
                    it.reauthToken
                )
            },
            error = reauthError?.let {
                Error(
                    it.status,
                    it.reason,
                    it.recoverable
                )
            }
        )
    }

    /**
     * Must stay equal to the flag key read by both result methods above.
     */
    override fun getExtraResultKey() = "VALIDATED_REAUTH"

    override fun fetchPreScoringId(securityValidationData: SecurityValidationData): Result<String> {
        // The use case gets the business service from the BdmReader and holds it only through a
        // WeakReference.
        val preScoringApplicationUseCase = PreScoringUseCase(WeakReference(preScoringProvider.getBusinessService()))
        // Mapping runs before evaluate, so a params map without amount or payment_methods throws
        // here instead of returning a failed Result.
        val operationInformation = operationInformationMapper.toOperationInformation(securityValidationData)
        return preScoringApplicationUseCase.evaluate(operationInformation)
    }

    /**
     * Suspends while the default request fetches the context for the mapped operation; the result
     * is typed Any?, so callers have to cast it.
     */
    override suspend fun getContext(context: Context, securityValidationData: SecurityValidationData): Any? {
        val launcher = ReauthServerSideLauncher()
        val operationInformation = operationInformationMapper.toOperationInformation(securityValidationData)
        return launcher.getDefaultRequest().fetchContext(context, operationInformation)
    }
}
