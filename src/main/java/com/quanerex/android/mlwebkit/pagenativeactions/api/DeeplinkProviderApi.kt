package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.net.Uri

/**
 * Tells native actions and the navigation interceptor which deep link the component was opened
 * with, and the name of the provider that serves it.
 */
interface DeeplinkProviderApi {
    fun getDeeplinkUri(): Uri

    fun getDeeplinkUrl(): String

    fun getProviderName(): String?
}
