/*
 * Configures a credits init action for the hub screen by overriding AbstractCreditsInitAction's
 * settings: crash context, module name, production API path, error team and default code, feature
 * flag name, and an extra header. Execution and the loading type hand straight back to base
 * behaviour.
 */
package com.quanerex.android.credits_fe_hub.hub.actions

import android.net.Uri
import com.quanerex.android.credits.floxclient.actions.AbstractCreditsInitAction
import com.quanerex.android.credits.floxclient.models.Api
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * From a Uri, a repeated query name yields one map entry holding its first value, and a missing
 * scheme throws at the !!.
 */
class HubAction(
    private val scheme: String,
    private val queryParams: Map<String, String>,
    private val fragment: String?,
    private val deeplink: String,
) : AbstractCreditsInitAction(scheme, queryParams, fragment, deeplink) {

    // Builds the action from the deeplink's scheme, query parameters, fragment and full text.
    constructor(deeplink: Uri) : this(
        deeplink.scheme!!,
        deeplink.queryParameterNames.associateWith { name ->
            deeplink.getQueryParameter(name)
        },
        deeplink.fragment,
        deeplink.toString()
    )

    override val crashContext: String = ERROR
    override val moduleName: String = MODULE_NAME
    /**
     * Declared var, so it can be reassigned after construction.
     */
    override var api: Api = Api.productionML("/credits/mobile/hub")
    override val errorTeam: String = "CRD"
    override val defaultError: String = "08"
    override val actionsInitFeatureFlag: String = FEATURE_FLAG
    override val headers: Map<String, String> = mapOf("x-actions" to "true")

    override suspend fun execute(client: ActionClient): Result<Unit> = executeAction(client)

    override suspend fun getLoadingType(): Action.LoadingType.Default = Action.LoadingType.Default()

    /**
     * These constants feed crashContext, moduleName and actionsInitFeatureFlag.
     */
    companion object {
        const val ERROR = "credits-fe-hub-android"
        const val MODULE_NAME = "credits-fe-hub"
        const val FEATURE_FLAG = "credits-fe-hub-init-action-ff"
    }
}
