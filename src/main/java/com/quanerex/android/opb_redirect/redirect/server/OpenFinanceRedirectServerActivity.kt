/*
 * Opens an authorization redirect inside an embedded web page. The incoming link's path is moved
 * onto AUTH_HOST, and its query is normalised and encoded; both are joined into an app-specific
 * webview deeplink handed to a WebkitPageFragment. Before the page loads, the view model may track
 * unlogged users, and an analytics view event records the built deeplink. Dependencies are
 * resolved lazily from DependenciesInjector on first access.
 */
package com.quanerex.android.opb_redirect.redirect.server

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.ccapcommons.extensions.isPaymentsApp
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.opb_redirect.di.DependenciesInjector
import com.quanerex.android.opb_redirect.redirect.R
import com.quanerex.android.opb_redirect.track.server.SecondaryServerTrackerImpl
import com.quanerex.android.opb_redirect.track.server.ServerViewTracker
import java.net.URLEncoder
import kotlin.reflect.KClass

class OpenFinanceRedirectServerActivity : AbstractActivity() {
    // Trackers come from the tracker module, view models from the view model module.
    private val serverTracker: ServerViewTracker by lazy {
        // kClass is fixed to ServerViewTracker::class, so resolution goes through the trackers
        // module.
        val kClass: KClass<*> = ServerViewTracker::class
        when (kClass) {
            ServerViewTracker::class, SecondaryServerTrackerImpl::class ->
                DependenciesInjector.modules.trackers.serverViewTracker.resolve() as ServerViewTracker
            OpenFinanceRedirectServerActivityViewModel::class ->
                DependenciesInjector.modules.viewModels.serverSideViewModel.resolve(this) as ServerViewTracker
            else -> throw IllegalArgumentException("${ServerViewTracker::class} was not found on injector")
        }
    }
    private val viewModel: OpenFinanceRedirectServerActivityViewModel by lazy {
        // kClass is fixed to the view model class, so it is resolved from the view model module
        // with this activity passed in.
        val kClass: KClass<*> = OpenFinanceRedirectServerActivityViewModel::class
        when (kClass) {
            ServerViewTracker::class, SecondaryServerTrackerImpl::class ->
                DependenciesInjector.modules.trackers.serverViewTracker.resolve() as OpenFinanceRedirectServerActivityViewModel
            OpenFinanceRedirectServerActivityViewModel::class ->
                DependenciesInjector.modules.viewModels.serverSideViewModel.resolve(this) as OpenFinanceRedirectServerActivityViewModel
            else -> throw IllegalArgumentException("${OpenFinanceRedirectServerActivityViewModel::class} was not found on injector")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.opb_redirect_activity_server)

        val scheme = if (this.isPaymentsApp()) "payments" else "marketplace"

        // The path and a trailing "?" are encoded together, so the "?" travels as %3F inside the
        // deeplink's url value.
        val redirectBaseUrl = "$AUTH_HOST${intent.data?.path}?".let { base ->
            URLEncoder.encode(base, UTF8_ENCODING)
        }

        // Spaces and %20 become "+" before encoding, so "scope=a b&x=1" ends up as
        // "scope%3Da%2Bb%26x%3D1".
        val redirectQueryParams = URLEncoder.encode(
            intent.data?.query?.let { query -> query.replace(" ", "+").replace("%20", "+") },
            UTF8_ENCODING
        )
        val parameterDuplicationBugFixUrl = "$scheme://webview?url=$redirectBaseUrl$redirectQueryParams"

        // Falls back to an empty path when the intent has no data.
        val uriAuthorizationEndpoint = intent.data?.path ?: ""
        // Login state is read once, at creation.
        viewModel.track(AuthenticationInstance.isUserLogged, uriAuthorizationEndpoint)
        MeliDataTracker.trackView("/platsec_oauth_redirect")
            .withData(mapOf("flow" to "open_banking", "redirect" to parameterDuplicationBugFixUrl))
            .send()

        // The Intent is never started; it only carries the parsed deeplink into the fragment.
        Intent(Intent.ACTION_VIEW, Uri.parse(parameterDuplicationBugFixUrl)).also {
            supportFragmentManager.commit {
                replace(R.id.webkit_page_container, WebkitPageFragment.newInstance(it.data), null)
            }
        }
    }

    companion object {
        private const val AUTH_HOST = "https://auth.payments.example"
        private const val UTF8_ENCODING = "utf-8"
    }
}
