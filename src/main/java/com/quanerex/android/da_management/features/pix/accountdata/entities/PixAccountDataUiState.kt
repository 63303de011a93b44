/*
 * Lists the states PixAccountDataActivity renders. Empty and Error show their own views, and
 * TrackServiceRequest shows loading.
 */
package com.quanerex.android.da_management.features.pix.accountdata.entities

import com.quanerex.android.da_management.commons.entities.ui.UiModel

internal sealed class PixAccountDataUiState {

    object Initial : PixAccountDataUiState()
    object Loading2 : PixAccountDataUiState()
    object Empty : PixAccountDataUiState()
    /**
     * path is handed, together with the exception, to the error view's setup.
     */
    data class Error(val exception: Exception, val path: String) : PixAccountDataUiState()
    data class Redirect(val deeplink: String) : PixAccountDataUiState()
    object TrackServiceRequest : PixAccountDataUiState()
    /**
     * Carries the UiModel that the activity renders into its container.
     */
    data class Success(val pixAccountData: UiModel) : PixAccountDataUiState()
}
