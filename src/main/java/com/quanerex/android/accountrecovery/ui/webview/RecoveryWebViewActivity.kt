/*
 * Shows the recovery web page in a fragment container, building the page URL from the incoming
 * deep link's scheme, authority and its code and otp query values. The page config it returns
 * registers the two interceptors that apply the session-less and operator behaviours to the page.
 * The fragment is resolved lazily on first use in onCreate, reusing one already in the container
 * when the activity is recreated.
 */
package com.quanerex.android.accountrecovery.ui.webview

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.accountrecovery.R
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.security.security_preferences.LockSettings

/**
 * This class handles de webkit in which the user will complete the recovery process.
 */
internal class RecoveryWebViewActivity : AbstractActivity(), WebkitPageConfigProvider {

    /**
     * First accessed inside onCreate after setContentView, so the container lookup in findFragment
     * can see a restored fragment.
     */
    private val pageFragment by lazy {
        findFragment()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        this.getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        this.getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun extendsPageConfig(): WebkitPageConfig = WebkitPageConfig(
        pageInterceptors = WebkitPageInterceptors(
            behavioursForPage = listOf(
                SessionLessInterceptor(),
                CollaboratorInterceptor(),
            ),
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.accountrecovery_webkit_page_fragment)
        supportFragmentManager.commit(allowStateLoss = false) {
            replace(
                R.id.accountrecovery_webkit_page_container,
                pageFragment,
                null,
            )
        }
    }

    private fun findFragment(): WebkitPageFragment {
        var fragment = supportFragmentManager.findFragmentById(
            R.id.accountrecovery_webkit_page_container,
        ) as? WebkitPageFragment

        // A new page is built only when no fragment is already in the container.
        if (fragment == null) {
            val url = intent.data?.let { uri ->
                val hasSchemeAndDomain =
                    !uri.scheme.isNullOrEmpty() && !uri.authority.isNullOrEmpty()

                // A link missing either scheme or authority yields a null URL, so no fragment is
                // built and checkNotNull below throws IllegalStateException.
                if (hasSchemeAndDomain) {
                    val authenticationCode = getNonEmptyQueryParam(uri, AppConstants.CODE)?.let {
                        "${AppConstants.PARAM_AUTH_CODE}=$it"
                    } ?: ""

                    val otp = getNonEmptyQueryParam(uri, AppConstants.OTP)?.let {
                        "${AppConstants.PARAM_OTP}=$it"
                    } ?: ""

                    val redirectUri =
                        "${AppConstants.REDIRECT_URI}=${AppConstants.POST_RECOVERY_REDIRECT}"

                    val queryParams = listOf(authenticationCode, otp, redirectUri)
                    val queryString = queryParams.filter { it.isNotEmpty() }.joinToString("&")

                    "${uri.scheme}://${uri.authority}/?$queryString"
                } else {
                    null
                }
            }

            if (url != null) {
                fragment = WebkitPageFragment.buildPageFragmentForUrl(
                    url = url,
                    setBridges = {},
                    jsUserEventsListener = null,
                    event = null,
                )
            }
        }

        // Throws IllegalStateException when neither a restored fragment nor a valid link URL was
        // available.
        return checkNotNull(fragment)
    }

    override fun onStart() {
        // Set before super.onStart so the flag is already true while the base start logic runs.
        LockSettings.skipLockScreen = true
        super.onStart()
    }

    /**
     * getNonEmptyQueryParam returns null for both a missing key and an empty value, letting the
     * URL builder fall back to an empty string and drop that pair.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Gets the query param from the URI
         * and returns it if it's not null and not empty.
         *
         * @param uri URI of the deeplink.
         * @param key for the query parameter to get the value.
         *
         * @return the value of the query param in String.
         */
        fun getNonEmptyQueryParam(uri: Uri, key: String): String? =
            uri.getQueryParameter(key).takeIf { !it.isNullOrEmpty() }
    }
}
