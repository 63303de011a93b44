/*
 * Converts between JSON text and objects through one shared Gson instance that maps fields to
 * snake_case keys, writes nulls and uses a fixed date format. Null input, or any failure while
 * parsing or serializing, gives a null result after a debug log.
 */
package com.quanerex.android.instore.framework.ui.utils.gson

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.commons.logging.Log

@Suppress("ReturnCount")
class GsonHelper : GsonProvider {

    /**
     * A field named storeId becomes the key store_id, and null fields are written as explicit JSON
     * null rather than left out.
     */
    private val gson: Gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .create()

    override fun fromJson(
        json: String?,
        clazz: Class<*>,
    ): Any? {
        if (json == null) return null

        return try {
            gson.fromJson(json, clazz)
        } catch (e: Throwable) {
            // Any Throwable, such as malformed JSON, ends here; only the tag is logged, not the
            // exception.
            Log.debug(TAG)
            null
        }
    }

    override fun toJson(src: Any?): String? {
        if (src == null) return null

        return try {
            gson.toJson(src)
        } catch (e: Throwable) {
            Log.debug(TAG)
            null
        }
    }

    companion object {
        val TAG = GsonHelper::class.java.simpleName
    }
}
