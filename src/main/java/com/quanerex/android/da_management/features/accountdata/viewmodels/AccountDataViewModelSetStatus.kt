package com.quanerex.android.da_management.features.accountdata.viewmodels

/**
 * Assigns the given AccountDataState to statusLiveData by setting its value directly.
 */
internal fun AccountDataViewModel.setStatus(status: AccountDataState) {
    statusLiveData.value = status
}
