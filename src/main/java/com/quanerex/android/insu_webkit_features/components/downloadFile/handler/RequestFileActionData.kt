/*
 * Holds a file download request as a Serializable model built by chaining: each with* method sets
 * one field and returns the same instance. Most setters ignore null and keep the current value.
 * withParams and withHeaders assign null straight through, which clears any earlier value.
 * withFileName builds a timestamp name when no name is given.
 */
package com.quanerex.android.insu_webkit_features.components.downloadFile.handler

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Model
internal class RequestFileActionData : Serializable {

    /**
     * The setters are private, so fields change only through the with* methods. Otherwise they
     * keep the defaults below.
     */
    var baseUrl: String = ""
        private set
    var path: String = ""
        private set
    var headers: List<Map<String, String>>? = null
        private set
    var params: List<Map<String, String>>? = null
        private set
    var mimeType: String = "*/*"
        private set
    var fileName: String = ""
        private set
    var authenticated: Boolean = false
        private set


    fun withMimeType(mimeType: String?): RequestFileActionData =
        this.apply {
            mimeType?.let { this.mimeType = it }
        }

    /**
     * Any brand other than "meli", including null, gives the "mp" prefix.
     */
    fun withFileName(fileName: String?, brand: String? = null): RequestFileActionData =
        this.apply {
            fileName
                ?.let { this.fileName = it }
                ?: run {
                    // Without a name, build a dated one prefixed with "ml" for "meli" and "mp" otherwise.
                    this.fileName = "'{app_scheme}_document_'yyyyMMdd_hhmmss"
                        .replace("{app_scheme}", if (brand == "meli") "ml" else "mp")
                        .run {
                            // The quoted part of the pattern is literal text, so at 15:05:09 the
                            // name is "mp_document_" followed by the date digits and "_030509". hh
                            // means 12-hour time with no AM/PM marker.
                            SimpleDateFormat(this, Locale.getDefault()).run { format(Date()) }
                        }
                }
        }

    fun withBaseUrl(baseUrl: String?): RequestFileActionData =
        this.apply {
            baseUrl?.let { this.baseUrl = it }
        }

    fun withPath(path: String?): RequestFileActionData =
        this.apply {
            path?.let { this.path = it }
        }

    fun withParams(params: List<Map<String, String>>?): RequestFileActionData =
        this.apply {
            // Unlike the other setters, passing null here replaces an earlier list.
            this.params = params
        }

    fun withHeaders(headers: List<Map<String, String>>?): RequestFileActionData =
        this.apply {
            this.headers = headers
        }

    fun withAuthenticated(authenticated: Boolean?): RequestFileActionData =
        this.apply {
            authenticated?.let { this.authenticated = it }
        }


    /**
     * The output is labelled "RequestActionData" and includes the header values as they are.
     */
    override fun toString(): String =
        "RequestActionData { baseUrl $baseUrl, path= $path, headers= $headers, params= $params, mimeType= $mimeType, fileName= $fileName, authenticated= $authenticated }"

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances compatible as long as this value
         * stays the same.
         */
        @Suppress("UNUSED")
        private val serialVersionUID = 8619891086418745329L
    }
}
