/*
 * Closed set of states the view model can emit: an error, loading, a deeplink redirect, going
 * back, or data ready to show.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.viewmodel

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.pix.copiaecola.model.CopiaEColaDto

sealed class CopiaEColaState {
    /**
     * The exception is nullable, so an error may carry only its code.
     */
    data class Error(val errorCode: DaManagementErrorCodes, val exception: Exception?) :
        CopiaEColaState()

    object Loading : CopiaEColaState()

    data class Redirect(val deeplink: String) : CopiaEColaState()
    object Back : CopiaEColaState()

    data class ViewData(val copiaEColaDto: CopiaEColaDto) : CopiaEColaState()
}
