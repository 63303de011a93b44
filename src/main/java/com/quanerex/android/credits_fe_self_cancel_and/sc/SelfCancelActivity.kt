/*
 * Configures the self-cancellation Flox screen. It sets the evaluation endpoint path and crash
 * context, and it registers the textarea performer with its event data type. The bundle name,
 * context name and API key come from the error code, the error team and the module name constants.
 */
package com.quanerex.android.credits_fe_self_cancel_and.sc

import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.flox.engine.performers.EventPerformer
import java.io.Serializable

class SelfCancelActivity : AbstractFloxInitActivity() {
    companion object {
        private const val EVALUATION_API = "/credits/mobile/loans/cancellation/evaluation"
        private const val CRASH_CONTEXT = "credits-fe-self-cancel-and"
        private const val MODULE_NAME = "sc"
        internal const val ERROR_TEAM = "CRD"
        internal const val DEFAULT_ERROR = "23"
    }

    override val crashContext: String = CRASH_CONTEXT

    override val floxConfig: ApiUrl = ApiUrl.fromFrontendPath(EVALUATION_API)

    /**
     * Built anew on each read. It pairs the performer with the data class that its event data is
     * cast to.
     */
    override val performerMappings: Map<Class<out EventPerformer>, Class<out Serializable>>
        get() = mapOf(TextAreaEventPerformer::class.java to TextAreaEventData::class.java)

    override val floxBundleName: String = DEFAULT_ERROR

    override val floxContextName: String = ERROR_TEAM

    override val floxApiKey: String = MODULE_NAME
}
