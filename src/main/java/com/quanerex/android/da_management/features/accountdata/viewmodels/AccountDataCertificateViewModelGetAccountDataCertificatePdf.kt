/*
 * Downloads a site's certificate PDF as an extension of AccountDataCertificateViewModel. It posts
 * a loading state, then a ready state with the body bytes or an error state, and a finished state
 * last.
 */
package com.quanerex.android.da_management.features.accountdata.viewmodels

import com.quanerex.android.da_management.network.AccountDataApi

internal suspend fun AccountDataCertificateViewModel.getAccountDataCertificatePdf(siteId: String, whitBalance: Boolean) {
    try {
        postState(CertificateLoadingState)
        val apiClient = AccountDataApi()
        val response = apiClient.forSite(siteId).getCertificatePdf(whitBalance).execute()
        if (response.isSuccessful) {
            val responsePdf = response.body()
            // A missing body gives a ready state with null bytes rather than an error.
            postState(CertificatePdfReadyState(responsePdf?.bytes()))
        } else {
            // A non-success HTTP status becomes an exception, so it reaches the same error state
            // as a network failure.
            throw Exception()
        }
    } catch (e: Exception) {
        postState(CertificatePdfErrorState(e))
    } finally {
        postState(CertificateFinishedState)
    }

}
