/*
 * Builds the carousel view model together with its use case and repository.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.cards.screens.clean.data.carousel.CarouselRepositoryImpl
import com.quanerex.android.cards.screens.clean.domain.carousel.GetCarouselDataUseCase
import kotlinx.coroutines.Dispatchers

class CarouselViewModelFactory(
    private val service: ProductSpec,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: a CarouselViewModel given Dispatchers.Default is always returned and
     * cast unchecked. Requesting another class therefore fails only where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CarouselViewModel(
        service,
        GetCarouselDataUseCase(CarouselRepositoryImpl()),
        Dispatchers.Default
    ) as T
}
