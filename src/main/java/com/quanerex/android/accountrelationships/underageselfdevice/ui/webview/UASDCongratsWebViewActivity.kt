/*
 * Builds the web page config for this underage self-device end step so its requests carry the
 * session access token, and sets a slide transition on leaving and none on entering. The token is
 * read from the shared SessionDataHolder each time extendsPageConfig runs, so session data needs
 * to be stored before then.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.ui.webview

import android.os.Bundle
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.accountrelationships.commons.webview.interceptors.AccessTokenInterceptor
import com.quanerex.android.accountrelationships.underage.ui.UAGenericEndStepWVActivity
import com.quanerex.android.accountrelationships.underageselfdevice.ui.viewmodel.SessionDataHolder
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors

class UASDCongratsWebViewActivity : UAGenericEndStepWVActivity() {

    override fun extendsPageConfig(): WebkitPageConfig =
        super.extendsPageConfig().apply {
            // With no session data or token, an error is reported, and the interceptor is still
            // added, holding an empty string.
            val accessToken = SessionDataHolder.sessionData?.token ?: run {
                reportARError("Account Relationships: Unable to obtain Access Token in UASD Congrats.")
                ""
            }
            // The token interceptor is combined with the interceptors inherited from the base
            // config, not assigned in their place.
            interceptors = interceptors.merge(WebkitPageInterceptors(
                interceptors = listOf(
                    AccessTokenInterceptor(accessToken),
                )
            ))
        }

    override fun finish() {
        // Exit animation slides in from the right and out to the left.
        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_right,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_left
        )
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show this screen without an enter animation.
        overridePendingTransition(0, 0)
    }
}
