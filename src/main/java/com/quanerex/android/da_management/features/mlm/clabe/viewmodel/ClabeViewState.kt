/*
 * Lists each state that the Clabe view model's state holder can hold: idle, loading, loaded data
 * with a ClabeDto, a redirect to a deeplink, or an error with its code and exception.
 */
package com.quanerex.android.da_management.features.mlm.clabe.viewmodel

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeDto

internal sealed class ClabeViewState {
    object Idle : ClabeViewState()
    object Loading : ClabeViewState()
    data class ViewData(val clabeDto: ClabeDto) : ClabeViewState()
    data class Redirect(val deeplink: String) : ClabeViewState()
    data class Error(val errorCode: DaManagementErrorCodes, val exception: Exception) : ClabeViewState()
}
