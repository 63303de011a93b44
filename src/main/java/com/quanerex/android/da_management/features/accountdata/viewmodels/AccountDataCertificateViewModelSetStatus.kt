package com.quanerex.android.da_management.features.accountdata.viewmodels

/**
 * Assigns the given certificate status to statusLiveData by setting its value directly.
 */
internal fun AccountDataCertificateViewModel.setStatus(status: CertificateStatus) {
    statusLiveData.value = status
}
