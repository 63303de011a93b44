/*
 * Builds the Intent that opens a login deep link. provide() takes the scheme from getUri, adds
 * query parameters, wraps the Uri in a SafeIntent, adds task flags based on the client and the
 * context, and attaches a registration deep link when a request is present. getLoginType is
 * evaluated again for the scheme, the query parameter and the flags. It reads the same constructor
 * values each time, so all three agree on one login type.
 */
package com.quanerex.android.authentication.logout.domain.provider

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.authentication.logout.domain.extension.isMercadoPagoAppId
import com.quanerex.android.authentication.shared.domain.model.Platform
import com.quanerex.android.commons.core.intent.SafeIntent
import okhttp3.Request
import okhttp3.Response

internal class LoginIntentProvider(
    private val clientId: String,
    private val managerContext: Context,
    private val applicationContext: Context?,
    private val request: Request?,
    private val response: Response?,
    private val loginQueryParams: Map<String, String>? = null
) {

    internal fun provide(): Intent {
        // The elvis operator only fires when loginQueryParams is null, because
        // appendQueryParameters returns the non-null builder. So either the caller's map is
        // appended, or only the computed login_type is.
        val loginUri = getUri().buildUpon().apply {
            loginQueryParams?.let { loginQueryParams ->
                appendQueryParameters(loginQueryParams)
            } ?: addLoginType()
        }.build()

        // The intent uses applicationContext when it is given and falls back to managerContext
        // otherwise.
        val loginIntent = applicationContext?.let {
            SafeIntent(it, loginUri)
        } ?: SafeIntent(managerContext, loginUri)

        // Mercado Pago clients always get their own flags. Other clients get
        // FLAG_ACTIVITY_NEW_TASK only when the intent was built on managerContext.
        when {
            clientId.isMercadoPagoAppId() -> loginIntent.addMercadoPagoFlags()
            applicationContext == null ->
                loginIntent.addMercadoLibreFlags()
        }
        loginIntent.addRegistrationDeeplinkIfPresent()

        return loginIntent
    }

    private fun Intent.addRegistrationDeeplinkIfPresent() {
        request?.let {
            val deeplink = RegistrationDeeplinkProvider(clientId, it).provide()
            deeplink?.let {
                putExtra(EXTRA_REGISTRATION_URI, it)
            }
        }
    }

    private fun Uri.Builder.appendQueryParameters(queryParams: Map<String, String>): Uri.Builder {
        // A missing or empty login_type in the map gets the computed value, appended before the
        // map's own entries.
        if (queryParams[LOGIN_TYPE_KEY].isNullOrEmpty()) addLoginType()
        with(queryParams) {
            forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
        }

        return this
    }

    private fun Uri.Builder.addLoginType(): Uri.Builder {
        return appendQueryParameter(LOGIN_TYPE_KEY, getLoginType())
    }

    private fun getLoginType(): String {
        // Priority is a non-empty x-scp header first, then the map's login_type, then the logout
        // value. For example, the header "x-scp: abc" yields "scp_abc".
        val scpValue = response?.header(SCOPED_SESSION_HEADER_KEY)?.takeIf { it.isNotEmpty() }
        if (scpValue != null) {
            return "$SCOPED_SESSION_PREFIX$scpValue"
        }

        return loginQueryParams?.get(LOGIN_TYPE_KEY).takeIf { !it.isNullOrEmpty() }
            ?: LOGIN_TYPE_LOGOUT_VALUE
    }

    private fun Intent.addMercadoPagoFlags(): Intent {
        return addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
            // The task is cleared only when no scoped header and no custom login_type was
            // supplied, so the type resolved to the logout value.
            if (LOGIN_TYPE_LOGOUT_VALUE == getLoginType()) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    private fun Intent.addMercadoLibreFlags(): Intent {
        return addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun getUri(): Uri {
        val loginType = getLoginType()

        // The Mercado Pago scheme is used only for a Mercado Pago client whose login type is the
        // logout value. For example, a Mercado Pago client with an x-scp header gets the Mercado
        // Libre scheme.
        val scheme = if (clientId.isMercadoPagoAppId() && loginType == LOGIN_TYPE_LOGOUT_VALUE) {
            Platform.MERCADO_PAGO.scheme
        } else {
            Platform.MERCADO_LIBRE.scheme
        }

        return Uri.parse("$scheme$LOGIN_DEEPLINK_SUFFIX")
    }

    companion object {
        private const val LOGIN_DEEPLINK_SUFFIX = "://login"
        private const val LOGIN_TYPE_KEY = "login_type"
        private const val LOGIN_TYPE_LOGOUT_VALUE = "authentication_logout"
        private const val SCOPED_SESSION_HEADER_KEY = "x-scp"
        private const val SCOPED_SESSION_PREFIX = "scp_"
        private const val EXTRA_REGISTRATION_URI = "registration_uri"
    }
}
