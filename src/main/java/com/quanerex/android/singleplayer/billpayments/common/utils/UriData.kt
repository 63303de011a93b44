/*
 * Reads query parameters from a Uri and decodes a Base64 "data" parameter into a UTF-8 string,
 * which the two parse methods then deserialize into a given class with different JSON parsers.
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
        for (queryParameterName in uri.queryParameterNames) {
            result[queryParameterName] = uri.getQueryParameter(queryParameterName)
        }
        return result
    }

    @JvmStatic
    fun decodeSerializedData(uri: Uri?): String? {
        // A null uri or a missing data parameter yields null without any decoding.
        val dataEncoded: String? = uri?.getQueryParameter(dataParameter)
        return if (dataEncoded == null) {
            null
        } else {
            // Base64.decode throws IllegalArgumentException on malformed input; it is not caught
            // here and reaches the caller.
            val data: ByteArray = Base64.decode(dataEncoded, Base64.DEFAULT)
            try {
                String(data, charset(encoding))
            } catch (encodingException: UnsupportedEncodingException) {
                AppMonitoring.errorTracking.addCustomError(encodingException, Collections.emptyMap())
                null
            }
        }
    }

    @JvmStatic
    fun parseSerializedData(uri: Uri?, type: Class<*>): Any? {
        return GsonConfig.gsonDeserializer.fromJson(decodeSerializedData(uri), type)
    }

    @JvmStatic
    fun parseDataAs(uri: Uri?, type: Class<*>): Any? {
        return GsonParser.getInstance().fromJsonString(decodeSerializedData(uri), type)
    }
}
