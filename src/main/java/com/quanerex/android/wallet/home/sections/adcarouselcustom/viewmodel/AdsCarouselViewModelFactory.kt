/*
 * Creates a new AdsCarouselViewModel for any requested class, using an unchecked cast to T.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdsCarouselViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AdsCarouselViewModel() as T
}
