/*
 * WebView screen that ends a flow. It adds a CloseFlowAction, built from the configured deeplink,
 * to the inherited page actions. It also merges in a load interceptor whose handler calls
 * finish(), and hides the web navigation bar by default. Back presses are swallowed, so the screen
 * can only be left through the web content.
 */
package com.quanerex.android.accountrelationships.commons.webview

import com.quanerex.android.accountrelationships.commons.deeplink.DeepLinkConfig
import com.quanerex.android.accountrelationships.commons.webview.actions.closeflow.CloseFlowAction
import com.quanerex.android.accountrelationships.commons.webview.interceptors.ActionInterceptor
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors

open class AREndStepWebViewActivity : ARGenericWebViewActivity() {
    /**
     * Created during construction; this is safe because the base class reads extendsPageConfig
     * lazily, only once onCreate runs.
     */
    private val closeFlowAction = CloseFlowAction(DeepLinkConfig().deeplink())
    private val endStepInterceptor = ActionInterceptor { finish() }

    companion object {}

    override fun extendsPageConfig(): WebkitPageConfig {
        val pageConfig = super.extendsPageConfig()
        // The base builds a fresh config on each call, so appending here never changes another
        // screen's list; the order becomes ContainerColorAction, ShowModalAction2,
        // CloseFlowAction.
        pageConfig.pages = pageConfig.pages + closeFlowAction
        pageConfig.interceptors = pageConfig.interceptors.merge(
            WebkitPageInterceptors(
                loadInterceptors = listOf(endStepInterceptor)
            )
        )
        return pageConfig
    }

    /**
     * The base defaults are applied first; because addQueryParameter only fills missing or empty
     * keys, a bar_visibility already present in the incoming link wins over gone.
     */
    final override fun applyDefaultParameters() {
        super.applyDefaultParameters()
        // Le oculto a las vistas de WebView el Navigation Bar al entrar a la EndStep
        addQueryParameter("bar_visibility", "gone")
    }

    final override fun onBackPressed() {
        // Vacío: el regreso queda deshabilitado en esta pantalla
    }
}
