/*
 * Implements the security behaviour on top of the native reauth library. Client-side validation
 * starts from an Activity or Fragment with a request code, and its outcome is read back from the
 * result Intent. The server-side variant launches through an ActivityResultLauncher and reads both
 * a success extra and an error extra. Activity and Fragment validation, getContext and pre-scoring
 * turn the SecurityValidationData into an operation through the shared mapper, and the
 * constructor's extraResultKey names the boolean extra that says whether reauth succeeded.
 */
package com.mercadopago.android.px.business.addons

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

class ReauthSecurityBehaviour(
    private val providers: SecurityProviders,
    private val extraResultKey: String
) : SecurityBehaviour {
    /**
     * Returns the constructor key, which both result readers also use for the boolean success
     * extra.
     */
    @Deprecated("this method is no longer acceptable for get extra result key", replaceWith = ReplaceWith("getSecurityResult(Intent)"))
    override fun getExtraResultKey(): String = extraResultKey

    override fun isDeviceSecure(context: Context): Boolean =
        super.isDeviceSecure(context)

    /**
     * Reports enabled for any data, so callers always go on to a validation step.
     */
    override fun isSecurityEnabled(data: SecurityValidationData): Boolean = true

    override fun startValidation(
        activity: Activity,
        data: SecurityValidationData,
        requestCode: Int
    ) {
        // A new launcher is made on each call, and the mapper runs first, so malformed params
        // throw before anything is launched.
        ReauthLauncher().startReauthFromActivity(
            activity,
            providers.operationInformationMapper.toOperationInformation(data),
            requestCode
        )
    }

    override fun startValidation(
        fragment: Fragment,
        data: SecurityValidationData,
        requestCode: Int
    ) {
        ReauthLauncher().startReauthFromFragment(
            fragment,
            providers.operationInformationMapper.toOperationInformation(data),
            requestCode
        )
    }

    /**
     * Reads two independent extras: the serialized ReauthResult under "reauth_result" supplies the
     * id and token, and the boolean under extraResultKey supplies success. A null intent, or a
     * missing or mistyped extra, gives false with a null id and token.
     */
    override fun getSecurityResult(intent: Intent?): SecurityResult {
        val result = intent?.getSerializableExtra("reauth_result") as? ReauthResult
        val reauthResult = intent?.getBooleanExtra(extraResultKey, false) ?: false
        return SecurityResult(reauthResult, result?.reauthId, result?.reauthToken)
    }

    override fun getSecurityResultFromServerSide(intent: Intent?): SecurityValidationResult {
        // Success and error are built separately. Success exists only when "reauth_result" holds a
        // ReauthServerSideResult, and error only when "reauth_error" holds a ServerSideError, so
        // the result may carry either, both or neither.
        val success =
            ((intent?.getSerializableExtra("reauth_result")
                    as? ReauthServerSideResult)
                ?.let { result ->
                    Success(
                        intent.getBooleanExtra(extraResultKey, false),
                        result.reauthId,
                        result.reauthToken
                    )
                }
                    )

        // Copies status, reason and the recoverable flag across unchanged.
        val error =
            ((intent?.getSerializableExtra("reauth_error")
                    as? ServerSideError)
                ?.let { error -> Error(error.status, error.reason, error.recoverable) }
                    )

        return SecurityValidationResult(success, error)
    }

    override fun startValidation(
        context: Context,
        securityValidationParams: SecurityValidationParams,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // An unchecked cast widens the launcher to the nullable-Intent type the server-side
        // launcher takes. The operation id and reauth response pass through as given, without the
        // mapper.
        ReauthServerSideLauncher().launch(
            context,
            securityValidationParams.operationId,
            @Suppress("UNCHECKED_CAST") (launcher as ActivityResultLauncher<Intent?>),
            securityValidationParams.reauthResponse
        )
    }

    /**
     * Suspends on the server-side request and returns the reauth context (headers) it gives.
     */
    override suspend fun getContext(context: Context, data: SecurityValidationData): Map<String, Any>? =
        ReauthServerSideLauncher()
            .defaultRequest.request(
                context,
                providers.operationInformationMapper.toOperationInformation(data)
            )

    /**
     * Builds a pre-scoring use case on a weak reference to the provider's context and evaluates
     * the mapped operation. A successful value is cast to String, and a failure passes through
     * unchanged.
     */
    override fun fetchPreScoringId(securityValidationData: SecurityValidationData): Result<String> =
        PreScoringUseCase(WeakReference(providers.preScoringProvider.context)).evaluate(
            providers.operationInformationMapper.toOperationInformation(
                securityValidationData
            )
        ).map { it as String }
}
