/*
 * Final congratulations page that adds an authorization interceptor to the parent's page config
 * and closes with its own result code and slide animation.
 */
package com.quanerex.android.hub.ui.activity.webview

import android.os.Bundle
import com.quanerex.android.hub.commons.utils.reportHubError
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.hub.HubAnimResources
import com.quanerex.android.hub.ui.activity.webview.interceptors.AuthorizationInterceptor
import com.quanerex.android.hub.ui.viewmodel.UserSessionHolder
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors

class HubWebFinalCongratsActivity : HubWebCongratsActivity() {

    override fun extendsPageConfig() = super.extendsPageConfig().apply {
        // The token comes from the session holder, or else from the authentication facade; if both
        // are null, an empty token is used and the failure is reported.
        pageInterceptors += WebkitPageInterceptors(
            resourceInterceptors = listOf(
                AuthorizationInterceptor(
                    UserSessionHolder.sessionResource?.appAccessToken
                        ?: AuthenticationFacade.getAccessToken()
                        ?: "".also { reportHubError("Hub: Unable to obtain Access Token in Final Congrats.") }
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    override fun finish() {

        // Set before super.finish, so the parent replaces it with 2 when back navigation is
        // ENABLED; otherwise the result stays 3.
        setResult(3)
        overridePendingTransition(HubAnimResources.hub_slide_in_from_right, HubAnimResources.hub_slide_out_to_left)
        super.finish()
    }
}
