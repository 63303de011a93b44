/*
 * Exposes the page's nullable Result stream as LiveData, typed as a CongratsContract;
 * CardReviewStateObserver accepts these same Result? values.
 */
package com.quanerex.android.request.clean.presentation.review

import androidx.lifecycle.LiveData
import com.quanerex.android.acquisition.commons.clean.presentation.CongratsContract
import com.quanerex.android.acquisition.commons.clean.presentation.Result

internal data class ReviewUiState(
    val dataPage: LiveData<Result?>,
) : CongratsContract
