/*
 * Implements ProfileDataSource with no members of its own; its companion holds two mutable,
 * nullable site strings shared process-wide.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.ProfileDataSource

class FrameworkConstants: ProfileDataSource {

    companion object {
        var sitePrimary: String? = null
        var siteSecondary: String? = null
    }
}
