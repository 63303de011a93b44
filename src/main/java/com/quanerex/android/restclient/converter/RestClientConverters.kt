package com.quanerex.android.restclient.converter

import com.quanerex.android.commons.serialization.GsonParser
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The converter factories of the rest client: bodies are read and written as JSON with the app's
 * Gson (the one [GsonParser] configures). Each name gives the same kind of factory.
 */
object RestClientConverters {

    @JvmStatic
    fun defaultConverterFactory(): Converter.Factory = GsonConverterFactory.create(GsonParser.getInstance().getGson())

    @JvmStatic
    fun defaultFactory(): Converter.Factory = defaultConverterFactory()

    @JvmStatic
    fun create(): Converter.Factory = defaultConverterFactory()

    @JvmStatic
    fun converterFactory(): Converter.Factory = defaultConverterFactory()

    @JvmStatic
    fun createFactory(): Converter.Factory = defaultConverterFactory()

    @JvmStatic
    fun createConverterFactory(): Converter.Factory = defaultConverterFactory()
}
