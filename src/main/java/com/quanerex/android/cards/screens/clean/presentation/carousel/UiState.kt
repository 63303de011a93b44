/*
 * Pairs the carousel's load-result LiveData with a LiveData flag for the scrolling indicator.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import androidx.lifecycle.LiveData
import com.quanerex.android.acquisition.commons.clean.presentation.CongratsContract
import com.quanerex.android.acquisition.commons.clean.presentation.Result
import com.quanerex.android.cards.screens.clean.domain.carousel.CarouselResponse

internal data class UiState(
    val dataPage: LiveData<Result<CarouselResponse>>,
    val scrollingIndicatorEnabled: LiveData<Boolean>,
) : CongratsContract
