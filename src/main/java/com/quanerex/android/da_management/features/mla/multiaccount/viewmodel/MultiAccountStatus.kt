/*
 * States the multi-account screen moves through. MultiAccountViewModel posts Loading2 first, then
 * ViewData, Redirect or Error, and finally Idle.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.viewmodel

import com.quanerex.android.da_management.features.mla.multiaccount.model.MultiAccountDto

internal sealed class MultiAccountStatus {

    object Loading2 : MultiAccountStatus()
    data class ViewData(val multiAccountDto: MultiAccountDto) : MultiAccountStatus()
    data class Redirect(val deeplink: String) : MultiAccountStatus()
    data class Error(val exception: Exception) : MultiAccountStatus()
    object Idle : MultiAccountStatus()
}
