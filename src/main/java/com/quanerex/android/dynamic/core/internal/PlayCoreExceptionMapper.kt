package com.quanerex.android.dynamic.core.internal

/**
 * The mapper that install requests hold for Play Core's split install failures; the requests only
 * keep it.
 */
class PlayCoreExceptionMapper
