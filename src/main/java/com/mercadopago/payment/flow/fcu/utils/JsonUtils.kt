/*
 * Holds JSON helpers: a shared Gson that writes camelCase fields as lower-case underscore names
 * and uses one fixed date pattern, a conversion of a HashMap into a string-keyed map by a JSON
 * round trip, and a reader that loads a raw resource, looked up by name, into a string. The
 * private constructor leaves the companion members as the only entry points.
 */
package com.mercadopago.payment.flow.fcu.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Helper to manipulate json
 */
@Suppress("TooGenericExceptionCaught")
class JsonUtils private constructor() {
    companion object {
        @JvmField
        val gson: Gson =
            GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create()

        /**
         * Serializing and then parsing with a default Gson yields Gson's generic forms, so nested
         * objects become maps and numbers come back as Double, for example 3 becomes 3.0; a null
         * input gives an empty ArrayMap.
         */
        fun convertObjectToMap(map: HashMap<*, *>?): Map<String, Any?> {
            return if (map == null) {
                ArrayMap()
            } else {
                val plainGson = Gson()
                plainGson.fromJson(plainGson.toJson(map), object : TypeToken<Map<String, Any>>() {}.type)
            }
        }

        /**
         * Use this method to read DYNAMIC RESOURCES
         * @param ctx context.
         * @param rawResourceId raw file resource name.
         * @return String file content, or null if it can not be read.
         */
        @SuppressLint("DiscouragedApi")
        fun readRawResource(
            ctx: Context,
            rawResourceId: String?,
        ): String? {
            val body = StringBuilder()
            val reader: BufferedReader
            try {
                reader =
                    BufferedReader(
                        InputStreamReader(
                            ctx.resources.openRawResource(
                                ctx.resources.getIdentifier(
                                    rawResourceId,
                                    "raw",
                                    ctx.packageName,
                                ),
                            ),
                        ),
                        DEFAULT_BUFFER_SIZE,
                    )
            } catch (exception: Exception) {
                // getIdentifier returns 0 for a name with no raw resource, and opening that id
                // throws, so an unknown or null name ends here with null.
                return null
            }

            try {
                reader.use {
                    var nextLine: String?
                    while (reader.readLine().also { nextLine = it } != null) {
                        body.append(nextLine)
                    }
                }
            } catch (exception: Exception) {
                return null
            }

            return body.toString()
        }
    }
}
