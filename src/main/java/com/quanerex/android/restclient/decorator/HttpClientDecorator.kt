package com.quanerex.android.restclient.decorator

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Adds something to the HTTP clients that the rest client builds (headers, signing, cookies...):
 * it gets a client and gives back the client to use, usually one made with client.newBuilder().
 */
interface HttpClientDecorator {
    fun decorate(context: Context, client: OkHttpClient): OkHttpClient
}
