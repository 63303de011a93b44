package com.quanerex.android.viewability.sdk.model

import com.google.gson.annotations.SerializedName
import com.iab.omid.library.mercadolibre.adsession.VerificationScriptResource
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL

/**
 * Class to hold information necessary for creating resources for a third party script to being measured with an Ad Session.
 *
 * @param vendorKey Unique vendor key String for company creating and managing verification script.
 * @param resourceUrl URL for company where javascript file is being served.
 * @param verificationParameters Parameters passed to the verification script, used only together with a vendor key.
 */

data class VerificationScriptWrapper(
    @SerializedName("vendor")
    val vendorKey: String? = null,
    @SerializedName("url")
    val resourceUrl: String,
    @SerializedName("verification_parameters")
    val verificationParameters: String? = null,
) : Serializable {
    /**
     * Any failure inside runCatching, including a malformed URL, yields null instead of reaching
     * the caller.
     */
    @Throws(MalformedURLException::class, IllegalArgumentException::class)
    fun toVerificationScriptResource(): VerificationScriptResource? = runCatching {
        // Unless both the vendor key and the verification parameters are non-blank, only the URL
        // is used and any key or parameters given are dropped.
        if (verificationParameters.isNullOrBlank() || vendorKey.isNullOrBlank()) {
            VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(resourceUrl))
        } else {
            VerificationScriptResource.createVerificationScriptResourceWithParameters(vendorKey, URL(resourceUrl), verificationParameters)
        }
    }.getOrNull()

    companion object {
        // The builder in AdSessionConfig always puts this entry first in every session's resource
        // list.
        val meliVerificationScript =
            VerificationScriptWrapper(
                vendorKey = "measurement.example-omid",
                resourceUrl = "https://static.example/frontend-assets/frontend-viewability/measurement-script.js",
            )
    }
}
