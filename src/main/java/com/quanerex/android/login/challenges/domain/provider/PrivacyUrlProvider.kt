/*
 * Builds the privacy page Uri by adding a string resource, as a query parameter, to the base URL
 * from PrivacyWebViewUrls.
 */
package com.quanerex.android.login.challenges.domain.provider

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes

class PrivacyUrlProvider {

    companion object {
        /**
         * Uri.Builder URL-encodes the resolved string before appending it.
         */
        fun buildPrivacyUri(@StringRes contextIdRes: Int, context: Context): Uri =
            Uri.parse(PrivacyWebViewUrls.privacyWebViewUrl).buildUpon()
                .appendQueryParameter(PrivacyWebViewUrls.urlParamKey, context.getString(contextIdRes))
                .build()
    }
}
