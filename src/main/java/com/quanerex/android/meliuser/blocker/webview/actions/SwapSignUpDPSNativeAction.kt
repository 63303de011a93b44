/*
 * Adds a page native action that builds a device-profile cookie when the page calls
 * sign_up_get_dps with that argument set to true. It serializes a MobileDeviceProfileSession to
 * JSON, URL-encodes it and appends cookie attributes. The cookie domain comes from the page URI's
 * url query parameter. The cookie is passed to CookieRemover.removeCookiesRecursively, and the
 * action suspends until ContinuationResumer resumes it, then reports success to the page.
 */
package com.quanerex.android.meliuser.blocker.webview.actions

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.meliuser.blocker.data.model.CookieAttributes
import com.quanerex.android.meliuser.common.webview.cookies.CookieRemover
import com.quanerex.android.meliuser.registration.data.model.MUCookie
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import java.net.URLEncoder
import kotlinx.coroutines.suspendCancellableCoroutine

class SwapSignUpDPSNativeAction : PageNativeActionsApi {

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction(): String = SIGN_UP_GET_DPS

    /**
     * The cast expects the page-level API; any other WebKitNativeApi implementation makes it throw
     * ClassCastException.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) =
        runSignUpDps(request, api as WebKitPageNativeActionApi)

    private suspend fun runSignUpDps(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {
        // Only a Boolean true passes; a missing key, false or the string "true" returns success
        // without doing any work.
        if (request.args[SIGN_UP_GET_DPS] != true) return JsResult.success()

        val context = api.getContext() ?: throw IllegalStateException("Sign Up: Could not get Device Profile Session.")
        // A missing query API, URI or url parameter all end in this IllegalStateException, because
        // of the safe calls before the elvis.
        val domain = api.queryParamsApi?.uri?.getQueryParameter("url")
            ?: throw IllegalStateException("Sign Up: Could not get domain.")
        val json = GsonParser.getInstance().toJson(MobileDeviceProfileSession(context))
        // A null JSON falls back to an empty object; encoding makes the JSON fit a cookie value,
        // e.g. {"a": 1} becomes %7B%22a%22%3A+1%7D.
        val value = URLEncoder.encode(json ?: "{}", "UTF-8")
        val cookieAttributes = CookieAttributes(300, "/", "None", true, true)
        // Builds the Set-Cookie style attribute list appended to the encoded value
        val attributes = buildList {
            add("Max-Age=" + cookieAttributes.maxAge)
            add("Path=" + cookieAttributes.path)
            // Flag attributes carry no value and are left out entirely when false, while Max-Age,
            // Path and SameSite always appear.
            if (cookieAttributes.httpOnly) {
                add("HttpOnly")
            }
            if (cookieAttributes.secure) {
                add("Secure")
            }
            add("SameSite=" + cookieAttributes.sameSite)
        }.joinToString("; ")
        // The attributes are part of the value string after "; ", giving one Set-Cookie style
        // line: the encoded JSON first, then the joined attributes.
        val cookie = MUCookie(domain, SIGN_UP_DPS_NAME, "$value; " + attributes)

        // The continuation is Unit, so no result is read; the action only waits for
        // ContinuationResumer before returning.
        suspendCancellableCoroutine<Unit> { continuation ->
            CookieRemover().removeCookiesRecursively(listOf(cookie).iterator(), ContinuationResumer(continuation))
        }

        return JsResult.success()
    }

    companion object {
        /**
         * Used both as the action name the page invokes and as the argument key checked in
         * runSignUpDps.
         */
        private const val SIGN_UP_GET_DPS = "sign_up_get_dps"

        /**
         * Name of the cookie that carries the encoded device profile.
         */
        const val SIGN_UP_DPS_NAME = "signup_dps"
    }
}
