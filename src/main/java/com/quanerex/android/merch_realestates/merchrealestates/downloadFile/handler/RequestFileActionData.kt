/*
 * Holds what a file-download request needs: where to fetch from (baseUrl, path), headers and
 * params as lists of string maps, the MIME type and file name to save under, and whether the
 * request is authenticated. Defaults make every field optional when it is built.
 */
package com.quanerex.android.merch_realestates.merchrealestates.downloadFile.handler

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RequestFileActionData(
    var headers: List<Map<String, String>>? = null,
    var params: List<Map<String, String>>? = null,
    var path: String = "",
    var baseUrl: String = "",
    var mimeType: String? = "*/*",
    var fileName: String? = "",
    var authenticated: Boolean = false
) :
    Serializable {

    /**
     * Lists every field, so headers and params appear in full in any log that prints this object.
     */
    override fun toString(): String {
        return "RequestActionData { baseUrl $baseUrl, path= $path, headers= $headers, params= $params, " +
            "mimeType= $mimeType, fileName= $fileName, authenticated= $authenticated }"
    }

    companion object {
        /**
         * A fixed serial UID keeps Java serialization stable; changing it stops older serialized
         * instances from deserializing.
         */
        private const val serialVersionUID = 8619891086418745329L
    }
}
