/*
 * Reads deep-link URIs. It can copy their query parameters into a map, or decode the Base64 "data"
 * parameter into UTF-8 text and deserialize it as JSON. The JSON step uses either GsonConfig's
 * deserializer or the shared GsonParser. The typed top-level wrappers call into UriData and apply
 * Class.cast to the result. A value of the wrong type therefore throws ClassCastException, while
 * null passes through.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils

import android.net.Uri
import android.util.Base64
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import java.io.UnsupportedEncodingException
import java.util.Collections

object UriData {

    private const val dataParameter = "data"
    private const val encoding = "UTF-8"

    @JvmStatic
    fun getQueryParameters(uri: Uri): HashMap<String, String?> {
        val result = hashMapOf<String, String?>()
        // For a name that appears more than once, getQueryParameter returns only its first value.
        for (queryParameterName in uri.queryParameterNames) {
            result[queryParameterName] = uri.getQueryParameter(queryParameterName)
        }
        return result
    }

    @JvmStatic
    fun decodeSerializedData(uri: Uri?): String? {
        val dataEncoded: String? = uri?.getQueryParameter(dataParameter)
        return if (dataEncoded == null) {
            null
        } else {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
            // caught here and reaches the caller.
            val data: ByteArray = Base64.decode(dataEncoded, Base64.DEFAULT)
            try {
                String(data, charset(encoding))
            } catch (encodingException: UnsupportedEncodingException) {
                // An encoding failure is reported to error tracking with no extra attributes and
                // turns into a null result.
                AppMonitoring.errorTracking.addCustomError(encodingException, Collections.emptyMap())
                null
            }
        }
    }

    @JvmStatic
    fun parseSerializedData(uri: Uri?, type: Class<*>): Any? {
        // A missing "data" parameter passes null to Gson, which returns null for a null string.
        return GsonConfig.gsonDeserializer.fromJson(decodeSerializedData(uri), type)
    }

    @JvmStatic
    fun parseDataAs(uri: Uri?, type: Class<*>): Any? {
        return GsonParser.getInstance().fromJsonString(decodeSerializedData(uri), type)
    }
}

/**
 * The screen or parameters a deep link carries in its Base64 "data" query parameter, read as [type]
 * (null when the link has none).
 */
fun <T> parseSerializedData(uri: Uri?, type: Class<T>): T? {
    return type.cast(UriData.parseSerializedData(uri, type))
}

/**
 * The JvmName is needed because this extension and the top-level function of the same name compile
 * to the same JVM signature (Uri, Class).
 */
@JvmName("parseSerializedDataOf")
fun <T> Uri?.parseSerializedData(type: Class<T>): T? {
    return parseSerializedData(this, type)
}

/**
 * The same for a deep link given as text.
 */
fun <T> String?.parseSerializedData(type: Class<T>): T? {
    // A null string gives a null Uri and so a null result.
    return parseSerializedData(this?.let { Uri.parse(it) }, type)
}

/**
 * The deep link's "data" parameter read as [type] with the shared GsonParser (null when absent).
 */
fun <T> parseDataAs(uri: Uri?, type: Class<T>): T? {
    return type.cast(UriData.parseDataAs(uri, type))
}

@JvmName("parseDataAsOf")
fun <T> Uri?.parseDataAs(type: Class<T>): T? {
    return parseDataAs(this, type)
}
