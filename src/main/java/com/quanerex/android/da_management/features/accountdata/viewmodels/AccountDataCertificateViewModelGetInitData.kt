/*
 * Loads the initial certificate data through AccountDataMapper and reports it as states: loading
 * first, then loaded or an init error, and finished whether the load worked or failed.
 */
package com.quanerex.android.da_management.features.accountdata.viewmodels

import com.quanerex.android.da_management.features.model.AccountDataMapper

internal suspend fun AccountDataCertificateViewModel.getInitData() {
    try {
        postState(CertificateLoadingState)
        val accountData = AccountDataMapper.fetchCertificate()
        postState(CertificateLoadedState(accountData))
    } catch (e: Exception) {
        postState(AccountDataInitErrorState(e))
    } finally {
        postState(CertificateFinishedState)
    }

}
