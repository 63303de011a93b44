package com.quanerex.android.singleplayer.billpayments.common.utils

import android.content.res.Resources
import java.io.IOException

/**
 * Reads a JSON file bundled under res/raw as text. The scanners' local strategies keep its result
 * and parse it when the remote screen can't be had.
 */
object RawJsonReader {

    /**
     * The whole raw resource [resourceId] as UTF-8 text in a [RequestResult.Success], or an
     * [RequestResult.Error] carrying the exception when the resource is missing or can't be read.
     */
    fun readRawJson(resources: Resources, resourceId: Int): RequestResult<String> {
        return try {
            val json = resources.openRawResource(resourceId).bufferedReader(Charsets.UTF_8).use { it.readText() }
            RequestResult.Success(json)
        } catch (exception: Resources.NotFoundException) {
            RequestResult.Error(exception.message, null, exception, null)
        } catch (exception: IOException) {
            RequestResult.Error(exception.message, null, exception, null)
        }
    }
}
