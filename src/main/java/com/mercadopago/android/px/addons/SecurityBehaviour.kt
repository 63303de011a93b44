package com.mercadopago.android.px.addons

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.mercadopago.android.px.addons.model.SecurityResult
import com.mercadopago.android.px.addons.model.SecurityValidationData
import com.mercadopago.android.px.addons.model.SecurityValidationParams
import com.mercadopago.android.px.addons.model.SecurityValidationResult

interface SecurityBehaviour {

    /**
     * Tell you if user validation is available to be started or not.
     */
    fun isSecurityEnabled(data: SecurityValidationData): Boolean

    /**
     * Starts security validation from a given [Activity] using the given data.
     * @param data the basic information needed to create a security validation flow
     */
    fun startValidation(activity: Activity, data: SecurityValidationData, requestCode: Int)

    /**
     * Starts security validation from a given [Fragment] using the given data.
     * @param data the basic information needed to create a security validation flow
     */
    fun startValidation(fragment: Fragment, data: SecurityValidationData, requestCode: Int)

    /**
     * The default returns the literal "NO_KEY", never null.
     */
    @Deprecated("this method is no longer acceptable for get extra result key", replaceWith = ReplaceWith("getSecurityResult(Intent)"))
    fun getExtraResultKey():String? {
        return "NO_KEY"
    }

    /**
     * The default ignores data and returns a default-constructed SecurityResult.
     */
    fun getSecurityResult(data: Intent?): SecurityResult {
        return SecurityResult()
    }

    fun isDeviceSecure(context: Context): Boolean {
        // The cast to a non-null type throws if the keyguard service is unavailable.
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardSecure
    }

    fun startValidation(context: Context, securityValidationParams: SecurityValidationParams, launcher: ActivityResultLauncher<Intent>)

    /**
     * The default ignores data and returns a default-constructed result.
     */
    fun getSecurityResultFromServerSide(data: Intent?): SecurityValidationResult {
        return SecurityValidationResult()
    }

    /**
     * Fetches the pre-scoring id for the given validation data.
     */
    fun fetchPreScoringId(securityValidationData: SecurityValidationData): Result<String>

    /**
     * The default returns null, meaning no extra context is supplied. Implementations override it
     * to add entries.
     */
    suspend fun getContext(
        context: Context,
        securityValidationData: SecurityValidationData
    ): Map<String, Any>? = null

}
