/*
 * Reads the Base64 "data" query parameter of a URI, decoding it to UTF-8 text or parsing it into
 * the given class with GsonParser; a missing parameter or any thrown failure yields null.
 */
package com.quanerex.android.errorhandler.v2.utils

import android.net.Uri
import android.util.Base64
import com.quanerex.android.commons.serialization.GsonParser

internal object UriDataParser {

    fun decodeData(uri: Uri?): String? {
        val encodedData = uri?.getQueryParameter("data") ?: return null
        return kotlin.runCatching {
            String(Base64.decode(encodedData, Base64.DEFAULT), Charsets.UTF_8)
        }.getOrNull()
    }

    fun parseData(uri: Uri?, clazz: Class<*>): Any? =
        runCatching {
            GsonParser.getInstance().fromJsonString(decodeData(uri), clazz)
        }.getOrNull()
}
