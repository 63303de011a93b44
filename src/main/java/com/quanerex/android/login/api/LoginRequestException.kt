/*
 * Throwable carrying one LoginExceptionCode plus optional detail content.
 */
package com.quanerex.android.login.api

class LoginRequestException @JvmOverloads constructor(val exceptionCode: LoginExceptionCode, val content: String? = null) : Throwable()
