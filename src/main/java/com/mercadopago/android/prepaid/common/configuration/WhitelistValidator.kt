/*
 * Decides whether a deep link intent may be opened by comparing it with the urls and deep link
 * schemes of a WhitelistResponse. isIntentWhitelisted picks which list and comparison to use, and
 * anyMatch walks that list.
 */
package com.mercadopago.android.prepaid.common.configuration

import android.content.Context
import android.content.Intent
import com.bbpos.bbdevice.Y2
import com.mercadopago.android.prepaid.common.dto.WhitelistResponse

class WhitelistValidator(
    val serviceManager: NextStepNavigator,
    val applicationContext: Context
) {

    companion object {
        @JvmStatic
        fun anyMatch(
            prefix: String?, list: List<String>,
            comparator: ComparatorMethod
        ): Boolean {
            // A null or empty prefix, or an empty list, is never a match, and no comparator call
            // is made.
            if (null == prefix || prefix.isEmpty() || list.isEmpty()) {
                return false
            }
            for (suffix in list) {
                if (comparator.equals(prefix, suffix)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isIntentWhitelisted(response: WhitelistResponse, intent: Intent): Boolean {
            var whitelisted = false
            val scheme: String? = intent.data?.scheme
            if (scheme != null && scheme.startsWith("https")) {
                val dataString = intent.dataString
                // web urls must be well formed before being compared with the whitelist
                if (null != dataString && dataString.isNotEmpty() && Y2.z(
                        "^(https://www\\.|https://)?[a-z0-9]+([\\-.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(/.*)?$",
                        dataString
                    )
                ) {
                    whitelisted = anyMatch(intent.dataString, response.urls, ComparatorMethod.STARTS_WITH)
                }
            } else {
                whitelisted = anyMatch(scheme, response.deepLinks, ComparatorMethod.EQUAL)
            }
            return whitelisted
        }
    }
}
