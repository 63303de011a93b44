/*
 * Holds tracking values built either directly or from a Uri's query parameters, with from and
 * additionalInfo passed through Utils.removeUnsafeChars. toMap turns these back into query-style
 * keys. extraParams is filled only by the Uri constructor and is never included in toMap.
 */
package com.quanerex.android.acquisition.commons.util

import android.net.Uri

class TrackingParams {
    val from: String
    val additionalInfo: String?
    val extraParams: MutableMap<String, String> = HashMap()
    /**
     * Only the Uri constructor sets this, and it stays false otherwise.
     */
    var forcedProduct = false
        private set

    constructor(from: String, additionalInfo: String? = null) {
        this.from = Utils.removeUnsafeChars(from)
        this.additionalInfo = additionalInfo?.let { Utils.removeUnsafeChars(it) }
    }

    constructor(
        uri: Uri?,
        extraQueryParams: List<String>? = null,
        forcedProduct: Boolean? = null,
    ) {
        // A null Uri or an absent from parameter falls back to UNKNOWN before cleaning.
        from = Utils.removeUnsafeChars(uri?.getQueryParameter(FROM_QUERY_PARAM) ?: UNKNOWN)
        additionalInfo = uri?.getQueryParameter(ADDITIONAL_INFO_QUERY_PARAM)?.let { Utils.removeUnsafeChars(it) }
        if (forcedProduct != null) {
            this.forcedProduct = forcedProduct
        }
        // Only the names listed are copied, and absent ones are skipped. For example, the list [a,
        // b] with the query ?a=1 gives {a=1}. These values are stored without removeUnsafeChars.
        extraQueryParams?.let {
            this.extraParams.clear()
            uri?.let {
                for (param in extraQueryParams) {
                    uri.getQueryParameter(param)?.let { value ->
                        this.extraParams[param] = value
                    }
                }
            }
        }
    }

    /**
     * The additional-info key here uses an underscore, matching the Uri parameter, while the HTTP
     * header uses a hyphen. forced_product is written only when true, as the string "true".
     */
    fun toMap(): Map<String, String> = mutableMapOf<String, String>().let { params ->
        params.apply {
            put(FROM_QUERY_PARAM, from)
            additionalInfo?.let {
                put(ADDITIONAL_INFO_QUERY_PARAM, it)
            }
            if (forcedProduct) {
                put(FORCED_PRODUCT_QUERY_PARAM, forcedProduct.toString())
            }
        }
    }

    companion object {
        internal const val FROM_QUERY_PARAM = "from"
        private const val ADDITIONAL_INFO_QUERY_PARAM = "additional_info"
        private const val FORCED_PRODUCT_QUERY_PARAM = "forced_product"
        internal const val UNKNOWN = ""
    }
}
