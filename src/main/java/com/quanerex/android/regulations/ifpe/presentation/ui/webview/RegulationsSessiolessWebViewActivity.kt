package com.quanerex.android.regulations.ifpe.presentation.ui.webview

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.regulations.ifpe.R
import com.quanerex.android.regulations.ifpe.presentation.ui.webview.configurator.OperatorSupportInterceptor
import com.quanerex.android.regulations.ifpe.presentation.ui.webview.configurator.SessionLessLoginInterceptor

/**
 * Activity class for displaying a WebView with session-less login and operator support for regulations.
 * This activity implements the WebkitPageConfigProvider interface to configure the WebView.
 */
class RegulationsSessiolessWebViewActivity : AbstractActivity(), WebkitPageConfigProvider {

    /**
     * Defaults always win: the incoming query parameters with these names are dropped in onCreate.
     */
    companion object {
        /**
         * Default query parameters to be added to the WebView URL.
         */
        @JvmField
        val defaultQueryParams = mapOf(
            "authentication_mode" to "none",
            "webkit-engine" to "2"
        )
    }

    /**
     * Provides the page configuration for the WebView.
     * @return WebkitPageConfig The configuration for the WebView page.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        // The list order sets the order in which the interceptors are given: session-less login
        // first, then operator support.
        val interceptors = WebkitPageInterceptors(
            pageInterceptors = listOf(
                SessionLessLoginInterceptor(),
                OperatorSupportInterceptor()
            )
        )

        return WebkitPageConfig(interceptors = interceptors)
    }

    /**
     * Called when behaviours are created.
     * @param behaviourCollection The collection of behaviours.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // The safe calls make a missing component a no-op.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    /**
     * Called when the activity is first created.
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down, this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle). Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webkit_page)

        // Only the query of the intent data is reused; its scheme, host and path are replaced by
        // this fixed base.
        val uri = Uri.parse("mercadopago://regulations/webview")
            .buildUpon().apply {
                defaultQueryParams.forEach { (key, value) -> appendQueryParameter(key, value) }
                // For ?authentication_mode=full&foo=1 the result is
                // ?authentication_mode=none&webkit-engine=2&foo=1. Repeated names keep only their
                // first value.
                intent.data?.let { originalUri ->
                    originalUri.queryParameterNames
                        .filterNot { defaultQueryParams.contains(it) }
                        .forEach { param ->
                            originalUri.getQueryParameter(param)?.let { value ->
                                appendQueryParameter(param, value)
                            }
                        }
                }
            }.build()

        val fragment = WebkitPageFragment.newInstance(uri)

        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second one; the new instance is then unused.
        if (supportFragmentManager.findFragmentById(R.id.webkit_page_container) == null) {
            supportFragmentManager.commit {
                add(R.id.webkit_page_container, fragment)
            }
        }
    }
}
