/*
 * Configures a Flox-driven screen by returning fixed values from the base activity's hooks: a
 * cancellation-evaluation frontend path, the app name as crash context, and the version, product
 * and alias constants as bundle, context and API-key names.
 */
package com.quanerex.android.credits_fe_cancel_line_and.cl

import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class CancelLineActivity: AbstractFloxInitActivity() {

    companion object {
        private const val appName: String = "credits-fe-cancel-line-and"
        private const val appAlias: String = "cl"
        private const val productCode: String = "CRD"
        private const val versionCode: String = "56"
    }

    /**
     * Built once per activity instance, so getFloxConfig returns this same object on every call.
     */
    private val floxFlow: ApiUrl = ApiUrl.fromFrontendPath("/credits/mobile/credit-lines/cancellation/evaluation")
    override fun getFloxConfig(): ApiUrl {
        return floxFlow
    }

    override fun getCrashContext(): String {
        return appName
    }
    override fun getFloxBundleName(): String {
        return versionCode
    }

    override fun getFloxContextName(): String {
        return productCode
    }
    override fun getFloxApiKey(): String {
        return appAlias
    }
}
