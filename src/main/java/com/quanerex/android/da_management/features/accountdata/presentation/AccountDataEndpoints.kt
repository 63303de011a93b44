/*
 * Builds the pair of environment URLs for the account-data wrapper service of a given site id,
 * inserting the site id into each path.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import com.google.android.gms.internal.mlkit_vision_common.N2
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls

/**
 * Both URLs are chosen by the same comparison of siteId with "MCO", each first passed through
 * N2.f; the second URL differs from the first only by an extra omega path segment.
 */
object AccountDataEndpoints {
    // MCO uses the ccf wrapper, every other site the cca one.
    @JvmStatic
    fun endpointsFor(siteId: String): EnvironmentUrls = EnvironmentUrls(
        if (N2.f(siteId) == N2.f("MCO")) {
            "https://mobile.service.example/ab-accounts-data-wrapper-${siteId}/wrapper/ccf/"
        } else {
            "https://mobile.service.example/ab-accounts-data-wrapper-${siteId}/wrapper/cca/"
        },
        if (N2.f(siteId) == N2.f("MCO")) {
            "https://mobile.service.example/omega/ab-accounts-data-wrapper-${siteId}/wrapper/ccf/"
        } else {
            "https://mobile.service.example/omega/ab-accounts-data-wrapper-${siteId}/wrapper/cca/"
        },
    )
}
