package com.quanerex.android.signup_router.signup_router.domain.usecase

/**
 * Exception thrown when a next URL is invalid.
 */
class InvalidNextUrlException(
    val originalUrl: String,
    cause: Throwable? = null
) : Exception("SignupRouter: Invalid nextUrl='${originalUrl.c0("?")}'", cause)
