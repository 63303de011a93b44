/*
 * Opens a deep link by starting a SafeIntent for the parsed Uri. A null link, or one failing
 * DeepLinkUtil's scheme check, is ignored without any callback or error.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

import android.content.Context
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.utils.DeepLinkUtil

internal fun Context.openDeepLink(deeplink: String?) {
    deeplink?.let {
        if (DeepLinkUtil.hasValidScheme(it)) {
            startActivity(SafeIntent(this, Uri.parse(it)))
        }
    }
}
