/*
 * Shows a web page whose back navigation is gated by a BackNavigationStateInterceptor, and turns
 * each outgoing startActivity into a slide-animated hand-off that finishes this screen. The
 * interceptor's state decides whether back presses are honored and whether finish reports result
 * code 2. A null intent shows an error view and then sets that state to ENABLED. On top of the
 * parent's parameters, the bar is hidden by default.
 */
package com.quanerex.android.hub.ui.activity.webview

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.quanerex.android.hub.commons.utils.reportHubError
import com.quanerex.android.hub.HubAnimResources
import com.quanerex.android.hub.ui.activity.HubOrchestratorActivity
import com.quanerex.android.hub.ui.activity.errorhandling.ErrorViewHelper
import com.quanerex.android.hub.ui.activity.webview.interceptors.BackNavigationStateInterceptor
import com.quanerex.android.hub.ui.activity.webview.interceptors.BackNavigationStateInterceptor.BackNavigationState
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors

open class HubWebCongratsActivity : HubAbstractWebViewActivity() {

    private val errorHandler = ErrorViewHelper()
    private val backNavigationInterceptor = BackNavigationStateInterceptor()

    companion object

    /**
     * One interceptor instance is registered for both URLs and display, so a single state object
     * backs both roles.
     */
    override fun extendsPageConfig() = super.extendsPageConfig().apply {
        pageInterceptors += WebkitPageInterceptors(
            urlInterceptors = listOf(backNavigationInterceptor),
            displayInterceptors = listOf(backNavigationInterceptor)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    final override fun startActivity(intent: Intent?) {
        val options = ActivityOptions.makeCustomAnimation(this, HubAnimResources.hub_slide_in_from_right, HubAnimResources.hub_slide_out_to_left)

        if (intent == null) {
            reportHubError("Hub: HubWebViewCongratsActivity called startActivity() with null intent")
            errorHandler.showError(this.findViewById<ViewGroup>(android.R.id.content), 3, origin = javaClass.name)
            backNavigationInterceptor.state = BackNavigationState.ENABLED
            return
        }
        // Targets other than HubOrchestratorActivity get FLAG_ACTIVITY_FORWARD_RESULT, which
        // replaces any flags already on the intent, so their result goes to this activity's
        // caller.
        if (intent.resolveActivity(packageManager).className != HubOrchestratorActivity::class.java.name) {
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        }
        startActivity(intent, options.toBundle())
        // Finishing right after the start takes this screen off the stack; finish below may set
        // result 2 on the way out.
        finish()
    }

    final override fun addDefaultParameters() {
        super.addDefaultParameters()
        ensureIntentQueryParameter("bar_visibility", "gone")
    }

    override fun finish() {
        if (backNavigationInterceptor.state == BackNavigationState.ENABLED) {
            setResult(2)
        }
        super.finish()
    }

    /**
     * While the state is not ENABLED, the back press is swallowed entirely.
     */
    final override fun onBackPressed() {
        if (backNavigationInterceptor.state == BackNavigationState.ENABLED) {
            setResult(2)
            super.onBackPressed()
        }
    }
}
