/*
 * Exposes the optional authorization validator as the native url check, parsing the string to a
 * Uri before asking it.
 */
package com.quanerex.android.mlwebkit.component.navigation.validator

import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.model.validator.IsUrlAuthorizedValidator
import com.quanerex.android.mlwebkit.pagenativeactions.api.UrlValidatorNativeApi

internal class NativeUrlValidator(private val validator: IsUrlAuthorizedValidator?) : UrlValidatorNativeApi {

    override fun isValidUrl(url: String): Boolean = try {
        // A null validator gives false, and any exception from parsing or authorization also
        // becomes false.
        validator?.isUrlAuthorized(Uri.parse(url)) ?: false
    } catch (e: Exception) {
        false
    }
}
