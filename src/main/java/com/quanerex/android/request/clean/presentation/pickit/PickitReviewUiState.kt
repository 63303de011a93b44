/*
 * Holds the page-loading result as LiveData, so the screen observes each Result2 the view model
 * posts.
 */
package com.quanerex.android.request.clean.presentation.pickit

import androidx.lifecycle.LiveData
import com.quanerex.android.acquisition.commons.clean.presentation.CongratsContract
import com.quanerex.android.acquisition.commons.clean.presentation.Result2

data class PickitReviewUiState(
    val dataPage: LiveData<Result2>
    ): CongratsContract
