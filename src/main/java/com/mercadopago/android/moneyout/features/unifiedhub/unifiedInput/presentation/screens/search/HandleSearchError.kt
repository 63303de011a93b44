/*
 * Clears the auto-validated query so the same gallery query can be validated again. When an
 * exception is present, it shows the error screen with tracking info built by ErrorTrackingHelper.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import androidx.compose.runtime.MutableState
import com.mercadopago.android.moneyout.commons.utils.ErrorTrackingHelper

internal suspend fun handleSearchError(
    autoValidatedQuery: MutableState<String?>,
    showErrorScreen: (Exception, HashMap<String, String>?) -> Unit,
    exception: Exception?
) {

    autoValidatedQuery.value = null
    exception?.let {
        showErrorScreen(
            it,
            ErrorTrackingHelper.buildErrorInfo(
                10,
                "search_dashboard_screen",
                "launched_effect",
                null,
                "state_exception"
            )
        )
    }
}
