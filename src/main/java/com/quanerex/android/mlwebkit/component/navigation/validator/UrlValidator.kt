package com.quanerex.android.mlwebkit.component.navigation.validator

import android.net.Uri
import android.webkit.URLUtil
import com.quanerex.android.mlwebkit.component.config.WebkitComponentGlobalConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig

/**
 * Validates the url received to check if it is valid and can be loaded by the WebView.
 */
internal class UrlValidator(
    private val config: WebkitComponentAppConfig = WebkitComponentGlobalConfig.getAppConfig(),
) {

    /**
     * The url must be non-empty, use the http or https scheme and be accepted by the configured
     * authorization validator; a missing validator rejects every url.
     */
    fun validate(url: String?): UrlValidationResult = when {
        // Kept first so the null smart cast holds below and the later checks never see an empty
        // string.
        url.isNullOrEmpty() ->
            UrlValidationResult.ErrorResult(WebkitUrlValidatorError.EMPTY_URL_ERROR)
        // Every scheme except http and https fails here, before authorization is asked.
        URLUtil.isHttpUrl(url).not() && URLUtil.isHttpsUrl(url).not() ->
            UrlValidationResult.ErrorResult(WebkitUrlValidatorError.INVALID_URL_ERROR)
        // Comparing with true maps a null validator and a false answer to the same error.
        config.isUrlAuthorizedValidator?.isUrlAuthorized(Uri.parse(url)) != true ->
            UrlValidationResult.ErrorResult(WebkitUrlValidatorError.UNAUTHORIZED_URL_ERROR)
        else ->
            UrlValidationResult.ValidResult(url)
    }
}
