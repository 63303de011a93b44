package com.quanerex.android.restclient.interceptor.sign

import android.content.Context

/**
 * What the [SignInterceptor] needs from the app to sign a request: the current user and device,
 * read on every request. The device seed is kept under the user's id, so the user id is the key
 * alias; HTTP signing is available to enrolled users.
 *
 * [requestParams] are the path patterns that are not signed (none: every path is signed), and the
 * header lists name the request headers that go into each signature base (none: only the request
 * target, the creation time and, for device signing, the device id).
 */
abstract class SignConfiguration(val context: Context) {

    open val requestParams: List<Regex> = emptyList()

    open val httpSignHeaders: List<String>? = null

    open val deviceSignHeaders: List<String>? = null

    abstract fun getUserId(): String?

    abstract fun getDeviceId(): String?

    abstract fun isUserEnrolled(): Boolean

    fun deviceId(): String? = getDeviceId()

    fun keyAlias(): String? = getUserId()

    fun isHttpSignAvailable(): Boolean = isUserEnrolled()
}
