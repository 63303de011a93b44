/*
 * Configures a Flox screen for AbstractFloxInitActivity through getter overrides that return
 * constant fields, a status-code map and a request timeout. Request parameters are the base
 * class's list plus one flag. The flag records whether either of two packages is installed, and
 * PackageManager is queried again on every call to getFloxRequestParameters.
 */
package com.quanerex.android.credit_card.upgrade

import android.content.pm.PackageManager
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class UpgradeActivity : AbstractFloxInitActivity() {

    private val productCode = "CCA"
    private val flowVersion = "02"

    /**
     * Keys are HTTP-style status codes, each mapped to a short code string.
     * getFloxCustomProperties hands this map out unchanged.
     */
    private val errorMessages = mapOf(
        404 to "30",
        424 to "31",
        500 to "32",
        503 to "33"
    )

    private val floxEndpoint = ApiUrl.fromPath("/credit-card/mobile/upgrade/onboarding")
    private val analyticsName = "credit-card-upgrade-android"
    private val flowName = "CreditCardUpgradeAndroid"
    /**
     * 15,000 ms, which is 15 seconds, returned by getRequestTimeout.
     */
    private val timeoutMillis = 15_000L


    override fun getFloxConfig() = floxEndpoint
    override fun getCrashContext() = analyticsName
    override fun getFloxBundleName() = flowVersion
    override fun getFloxCustomProperties(): Map<Int, String> = errorMessages
    override fun getFloxContextName() = productCode
    override fun getFloxApiKey() = flowName
    override fun getRequestTimeout(): Long = timeoutMillis

    override fun getFloxRequestParameters(): List<FloxRequestParameter> {
        // toMutableList builds a new list, so appending the flag leaves the base result untouched.
        val parameters = super.getFloxRequestParameters().toMutableList()

        // Adds the wallet-app flag unless the base parameters already carry it
        if (parameters.any { it.key == HAS_MP_INSTALLED }) {
            return parameters
        }
        // The flag is the string "true" if either package from the companion object is installed,
        // and "false" otherwise.
        parameters.add(
            FloxRequestParameters.toFloxRequestParameter(
                HAS_MP_INSTALLED to (isPackageInstalled(MP_PACKAGE_NAME) || isPackageInstalled(MP_PACKAGE_BETA_NAME)).toString()
            )
        )
        return parameters
    }

    /**
     * A package counts as installed only when PackageManager finds it and its versionName is not
     * blank. NameNotFoundException yields false.
     */
    fun isPackageInstalled(packageName: String) = try {
        packageManager.getPackageInfo(packageName, 0).versionName!!.isNotBlank()
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        private const val HAS_MP_INSTALLED = "has_mp_installed"
        private const val MP_PACKAGE_NAME = "com.mercadopago.wallet"
        private const val MP_PACKAGE_BETA_NAME = "com.mercadopago.wallet.debug"
    }
}
